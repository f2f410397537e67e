/*
 * Declares one stateless singleton list entry that can be diffed and parcelled.
 */
package com.dordenex.marketing.impl.presentation.promo_material.model

import android.os.Parcelable
import recycler.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
internal object ClearBannersUiItem: DiffItem, Parcelable
