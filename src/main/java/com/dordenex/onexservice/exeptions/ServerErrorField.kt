/*
 * Fixed set of named input fields, such as email, phone, passwords, payment and site ids, plus a
 * general ERROR entry.
 */
package com.dordenex.onexservice.exeptions

enum class ServerErrorField {
    EMAIL,
    PHONE,
    PASSWORD,
    CONFIRM_PASSWORD,
    LOGIN,
    SITE_URL,
    SURNAME,
    MESSENGER_CREDENTIALS,
    PAYMENT,
    NAME_PAYMENT,
    MERCHANT_ID,
    SITE_ID,
    CAMPAIGN_ID,
    CATEGORY_ID,
    LANGUAGES_ID,
    CODE,
    MESSENGER,
    TARGET_PAGE,
    SUB_ID,
    COUNTRY_ID,
    PAYMENT_ID,
    NAME,
    LANGUAGE_ID,
    RE_PASSWORD,
    ACCEPT_RULES,
    ERROR
}
