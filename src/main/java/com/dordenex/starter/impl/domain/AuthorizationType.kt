/*
 * Enumerates three authorization kinds: biometry, PIN code and login.
 */
package com.dordenex.starter.impl.domain

enum class AuthorizationType {

    BIOMETRY,
    PIN_CODE,
    LOGIN,
}
