/*
 * Maps image data of type T and its request options to a cache key; the signature allows a null
 * key.
 */
package app.cachekey

import app.image.request.RequestOptions

interface CacheKeyer<T: Any> {

    fun buildKey(data: T, options: RequestOptions): String?
}
