package com.dordenex.core.models

/**
 * App themes. The stored value of a theme is its ordinal (see fromValue).
 */
enum class ThemeEnum {
    LIGHT,
    DARK,
    NIGHT,
    AS_SYSTEM,
    UNSPECIFIED;

    companion object {
        fun fromValue(value: Int): ThemeEnum = entries.getOrElse(value) { UNSPECIFIED }
    }
}
