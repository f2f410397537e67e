/*
 * Casts an untyped owner producer's result to ViewModelStoreOwner, throwing on null or any other
 * type.
 */
package com.dordenex.ui_common.viewmodel

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> Any?) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
