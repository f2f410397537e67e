/*
 * Supplies Glide with a model loader that hands each String model back unchanged as its own data,
 * using one shared factory instance that needs no teardown.
 */
package com.dordenex.app.glide

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UnitModelLoader

class IdentityStringLoaderFactory : ModelLoaderFactory<String, String> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, String> {
        return UnitModelLoader.getInstance()
    }

    override fun teardown() = Unit

    companion object {
        @JvmStatic
        val instance = IdentityStringLoaderFactory()
    }
}
