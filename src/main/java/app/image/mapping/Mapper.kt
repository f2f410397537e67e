package app.image.mapping

import app.image.request.RequestOptions

/**
 * A [Mapper] that converts [Data] to [Output].
 * @param <Data> The type to be converted.
 * @param <Output> The type to convert to.
 */
fun interface Mapper<Data : Any, Output : Any> {

    /** Map [data] to [Output]. If this type cannot handle [data], return `null`. */
    fun map(data: Data, options: RequestOptions): Output?
}
