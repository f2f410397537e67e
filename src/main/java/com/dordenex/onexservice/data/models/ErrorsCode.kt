/*
 * Error codes that Gson maps from the JSON strings "-1" and "0", each also exposing the matching
 * integer.
 */
package com.dordenex.onexservice.data.models

import com.google.gson.annotations.SerializedName

enum class ErrorsCode : ErrorCodeBase {

    @SerializedName("-1")
    NoInternetConnection,

    @SerializedName("0")
    Ok;

    val errorCode: Int
        get() = when (this) {
            NoInternetConnection -> -1
            Ok -> 0
        }

    companion object
}
