/*
 * Sixteen constants naming which report setting a choice belongs to, from currency and site to
 * per-screen period, company, country and media-type filters.
 */
package com.dordenex.settings_reports.impl.domain.model

enum class SettingsReportsType {
    CURRENCY,
    SITE,
    COMPANY,
    DASHBOARD_PERIOD,
    PAYMENT_HISTORY_PERIOD,
    FULL_PERIOD,
    SUB_PARTNERS_PERIOD,
    ADD_SITE_CATEGORY,
    ADD_SITE_LANGUAGE,
    PROMO_MATERIALS_PERIOD,
    PROMO_MATERIALS_MEDIA_TYPE,
    PROMO_MATERIALS_SITE,
    PLAYERS_PERIOD,
    PLAYERS_COMPANY,
    PLAYERS_COUNTRY,
    BRIEF_SUMMARY_PERIOD
}
