package com.dordenex.ui_common

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import org.melvorix.uikit.R as UikitR

/**
 * Theme colours by attribute, and the colour attribute for a report value: the signed rule shows
 * a negative value in the warning colour, the primary rule shows a positive value in the primary
 * colour; anything else is plain text colour.
 */
object ColorResolver {

    @ColorInt
    fun resolveColor(context: Context, @AttrRes attrId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.data
    }

    @ColorInt
    fun resolve(context: Context, @AttrRes attrId: Int): Int = resolveColor(context, attrId)

    @ColorInt
    fun getAttrColor(context: Context, @AttrRes attrId: Int): Int = resolveColor(context, attrId)

    @ColorInt
    fun getColor(context: Context, @AttrRes attrId: Int): Int = resolveColor(context, attrId)

    @ColorInt
    fun getColorFromAttr(context: Context, @AttrRes attrId: Int): Int = resolveColor(context, attrId)

    @ColorInt
    fun getColorByAttr(context: Context, @AttrRes attrId: Int): Int = resolveColor(context, attrId)

    @AttrRes
    fun resolveColor(value: Number): Int = signedColor(value)

    @AttrRes
    fun resolveAmountColor(value: Number): Int = signedColor(value)

    @AttrRes
    fun colorFor(value: Number): Int = signedColor(value)

    @AttrRes
    fun colorRes(value: Number): Int = signedColor(value)

    @AttrRes
    fun amountColor(value: Number): Int = signedColor(value)

    @AttrRes
    fun countColor(value: Number): Int = signedColor(value)

    @AttrRes
    fun primaryColorFor(value: Number): Int = primaryColor(value)

    @AttrRes
    fun primaryColorRes(value: Number): Int = primaryColor(value)

    private fun signedColor(value: Number): Int =
        if (value.toDouble() < 0) UikitR.attr.uikitWarning else UikitR.attr.uikitTextPrimary

    private fun primaryColor(value: Number): Int =
        if (value.toDouble() > 0) UikitR.attr.uikitPrimary else UikitR.attr.uikitTextPrimary
}
