/*
 * Marker type for error codes, with one shared empty default instance.
 */
package com.dordenex.onexservice.data.models

interface ErrorCodeBase {

    companion object {

        private val defaultCode: ErrorCodeBase = object : ErrorCodeBase {
        }

        fun getDefault(): ErrorCodeBase = defaultCode
    }
}
