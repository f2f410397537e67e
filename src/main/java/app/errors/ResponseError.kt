/*
 * Lists the closed set of response failures: bad authentication or unusable response data.
 */
package app.errors

sealed class ResponseError {
    data object BadAuth : ResponseError()

    data object BadDataResponse : ResponseError()
}
