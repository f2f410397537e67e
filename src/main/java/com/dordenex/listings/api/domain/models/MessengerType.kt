/*
 * Maps messenger display names to enum values, falling back to OTHER for any name without a match.
 */
package com.dordenex.listings.api.domain.models

/** Represents a type of messenger */
enum class MessengerType {

    SKYPE,
    TELEGRAM,
    WHATSAPP,
    FACEBOOK,
    TWITTER,
    OTHER,
    ;

    companion object {
        private const val SKYPE_NAME = "Skype"
        private const val TELEGRAM_NAME = "Telegram"
        private const val WHATSAPP_NAME = "WhatsApp"
        private const val FACEBOOK_NAME = "Facebook"
        private const val TWITTER_NAME = "Twitter"

        /**
         * Matching is exact and case-sensitive, so "Telegram" gives TELEGRAM while "telegram" or
         * "Viber" gives OTHER.
         */
        fun fromName(name: String): MessengerType {
            return when (name) {
                TELEGRAM_NAME -> TELEGRAM
                SKYPE_NAME -> SKYPE
                FACEBOOK_NAME -> FACEBOOK
                TWITTER_NAME -> TWITTER
                WHATSAPP_NAME -> WHATSAPP
                else -> OTHER
            }
        }
    }
}
