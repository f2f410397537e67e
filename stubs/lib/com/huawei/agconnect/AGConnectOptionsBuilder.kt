// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect:agconnect-core, Huawei's
// repository only): the app's AppGallery Connect settings. No agconnect-services.json is bundled,
// so every setting reads as null.
package com.huawei.agconnect

import android.content.Context

class AGConnectOptionsBuilder {

    fun build(context: Context): AGConnectOptions = AGConnectOptions()
}

class AGConnectOptions {

    fun getString(path: String): String? = null
}
