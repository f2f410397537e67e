package org.melvorix.uikit.models

import androidx.annotation.DrawableRes
import org.melvorix.uikit.R

/**
 * A status mark shown beside a title.
 */
enum class StateStatus(@DrawableRes val iconRes: Int) {
    CHECK(R.drawable.ic_status_green_check_circle),
    CROSS(R.drawable.ic_glyph_warning_circle_16),
    WARNING_ORANGE(R.drawable.ic_status_orange_waiting_circle),
}
