package com.dordenex.ui_common.extentions

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Binds the whole item, or with change payloads only the changed parts: each payload of type P
 * (also inside a collection of payloads, as the DiffItem callbacks give them) goes to payloadBind.
 */
inline fun <reified P> AdapterDelegateViewBindingViewHolder<*, *>.bindWithPayloads(
    crossinline fullBind: () -> Unit,
    crossinline payloadBind: (P) -> Unit,
) {
    bind { payloads ->
        if (payloads.isEmpty()) {
            fullBind()
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    is Collection<*> -> payload.filterIsInstance<P>().forEach { payloadBind(it) }
                    is P -> payloadBind(payload)
                }
            }
        }
    }
}
