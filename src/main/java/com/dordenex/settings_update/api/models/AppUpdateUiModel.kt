/*
 * Wraps an AppUpdateType in a class that @Parcelize makes Parcelable.
 */
package com.dordenex.settings_update.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUpdateUiModel(
    val type: AppUpdateType,
) : Parcelable
