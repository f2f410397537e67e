package com.dordenex.core.models

/**
 * Mobile service options, each paired with a fixed integer value.
 */
enum class MobileServices(val value: Int) {
    NONE(0),
    GMS(1),
    HMS(2)
}
