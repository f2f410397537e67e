package com.dordenex.analytics.api

/**
 * The analytics events the app reports.
 */
enum class EventTypeEnum {
    LOGIN,
    REGISTRATION,
}
