/*
 * Lists the profile buttons whose clicks the profile list reports.
 */
package com.dordenex.profile.impl.presentation.profile.models

enum class ProfileButtonType {
    CHANGE_PASSWORD,
    LOGOUT,
}
