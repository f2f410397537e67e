/*
 * Identifies each registration form field, including checkboxes and confirmations, and serves as
 * the key in per-field error maps.
 */
package com.dordenex.auth.retgistration.impl.domain.models

enum class RegistrationFieldTypeEnum {
    LAST_NAME, FIRST_NAME, PHONE, PHONE_CODE, EMAIL, EMAIL_NEWS_CHECKBOX, RULES_CONFIRMATION, PASSWORD_REQUIREMENTS, PASSWORD, REPEAT_PASSWORD, RULES, PRIVACY_POLICY, MESSENGER, LOGIN, PAYMENT_TYPE, PREFERRED_LANGUAGE, COUNTRY, TRAFFIC_SOURCE, MESSENGER_USERNAME, WALLET_NUMBER,
}
