/*
 * Exception type for SVG parse failures, created either empty or wrapping a cause.
 */
package com.dordenex.app.glide.decoder

import androidx.annotation.RestrictTo

@RestrictTo
class SvgParseException : Exception {
    constructor() : super()
    constructor(throwable: Throwable?) : super(throwable)
}
