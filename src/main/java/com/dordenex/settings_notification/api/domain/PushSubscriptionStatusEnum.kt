/*
 * Push subscription outcome codes, where OK carries 1 and ERROR carries 2.
 */
package com.dordenex.settings_notification.api.domain

enum class PushSubscriptionStatusEnum(val status: Int) {
    OK(1), ERROR(2);

    companion object
}
