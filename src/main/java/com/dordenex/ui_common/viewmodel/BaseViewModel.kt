/*
 * Base view model whose launchSafely runs a suspend action in viewModelScope through
 * launchWithCatch, with a handler that prints the stack trace of any caught throwable.
 */
package com.dordenex.ui_common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenex.ui_common.extentions.launchWithCatch

abstract class BaseViewModel : ViewModel() {
    fun launchSafely(action: suspend () -> Unit) {
        viewModelScope.launchWithCatch(
            { throwable -> throwable.printStackTrace() },
        ) {
            action()
        }
    }
}
