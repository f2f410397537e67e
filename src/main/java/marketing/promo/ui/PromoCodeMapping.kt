/*
 * Turns a promo code into its list row, taking the merchant as the currency and always showing the
 * copy icon.
 */
package marketing.promo.ui

import app.factories.PromoCodeModel

import com.dordenex.ui_core.model.CellCornersType

import org.melvorix.uikit.R

fun PromoCodeModel.toPromoCodeUiModel(
    cornersType: CellCornersType
) = PromoCodeUiModel(
    promoCodeId = promoCodeId,
    site = site,
    promoCode = promoCode,
    currency = merchant,
    iconRes = R.drawable.ic_glyph_copy,
    cornersType = cornersType
)
