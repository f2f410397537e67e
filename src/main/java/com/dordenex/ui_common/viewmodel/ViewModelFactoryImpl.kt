/*
 * Saved-state factory that hands each request's SavedStateHandle to a ViewModelCreator and returns
 * the created view model.
 */
package com.dordenex.ui_common.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import viewmodel.ViewModelCreator

class ViewModelFactoryImpl<V : ViewModel>(
    private val viewModelFactory: ViewModelCreator<V>,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // key and modelClass are not consulted, so the creator alone decides the class. The
        // unchecked cast to T does not verify it.
        return viewModelFactory.create(handle) as T
    }
}
