/*
 * Builds the list delegate that inflates one view per PageIndicator and, on every bind, tints that
 * view's background with the item's colorInt.
 */
package org.melvorix.uikit.components.pagecontrol

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.PageIndicatorBinding
import models.PageIndicator

internal fun pageIndicatorDelegateAdapter(): AdapterDelegate<List<PageIndicator>> {
    return adapterDelegateViewBinding<PageIndicator, PageIndicator, PageIndicatorBinding>(
        { layoutInflater, parent ->
            PageIndicatorBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            val tintList = ColorStateList.valueOf(item.colorInt)
            // When the root has no background, no tint is applied.
            binding.root.background?.setTintList(tintList)
        }
    }
}
