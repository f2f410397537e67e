/*
 * Names the marketing section a list row stands for.
 */
package com.dordenex.marketing.impl.presentation.main

enum class MarketingType {
    MY_SITES,
    AFFILIATE_LINKS,
    PROMO_CODES,
    PROMO_MATERIALS,
}
