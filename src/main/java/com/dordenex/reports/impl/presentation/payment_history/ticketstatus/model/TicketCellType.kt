/*
 * Maps each ticket status to the caption string, status icon and theme color attribute that a
 * payment-history cell shows. Each mapping is an exhaustive `when`, so a new constant will not
 * compile until all three functions handle it.
 */
package com.dordenex.reports.impl.presentation.payment_history.ticketstatus.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dordenex.ui_core.R.string
import org.melvorix.uikit.R.attr
import org.melvorix.uikit.R.drawable

enum class TicketCellType {
    NEXT_PERIOD,
    PAID,
    PENDING,
    PROCESS;

    @StringRes
    fun getStringRes(): Int = when (this) {
        PAID -> string.payment_history_paid
        PENDING -> string.payment_history_payment_pending
        PROCESS -> string.payment_history_process
        NEXT_PERIOD -> string.payment_history_transfer_next_period
    }

    @DrawableRes
    fun getDrawableRes(): Int = when (this) {
        PAID -> drawable.ic_status_green_check_circle
        PENDING -> drawable.ic_status_dark_blue_arrow_up_circle
        // PENDING and PROCESS share this icon and the color attribute below, so only their
        // captions tell them apart on screen.
        PROCESS -> drawable.ic_status_dark_blue_arrow_up_circle
        NEXT_PERIOD -> drawable.ic_status_orange_waiting_circle
    }

    /**
     * Returns a theme attribute, not a color, so callers must resolve it against a context, as
     * bindStatus does before tinting the icon.
     */
    @AttrRes
    fun getBackgroundRes(): Int = when (this) {
        PAID -> attr.uikitStaticGreen20
        PENDING -> attr.uikitStaticDarkBlue20
        PROCESS -> attr.uikitStaticDarkBlue20
        NEXT_PERIOD -> attr.uikitStaticDarkOrange20
    }
}
