/*
 * Enumerates the filter kinds a report may be narrowed by, such as currency, site or period.
 */
package com.dordenex.reports.impl.domain.common.models

enum class ReportFilterType {
    CURRENCY,
    SITE,
    MARKETING_ID,
    PERIOD,
    INSTRUMENT_TYPE,
    SUB_ID,
    COUNTRY,
    PLAYER_ID,
    COMPANY,
    REGISTRATION_DATE,
    SHOW_ONLY_NEW_PLAYERS,
    SHOW_ONLY_PLAYERS_WITHOUT_DEPOSIT,
}
