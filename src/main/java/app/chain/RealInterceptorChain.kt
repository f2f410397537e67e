/*
 * Passes an inflation request through an ordered interceptor list, each interceptor getting a
 * chain one position further on, until the request's fallback creator builds the view.
 */
package app.chain

import app.view.inflation.Interceptor2
import app.view.inflation.InflateRequest
import app.view.inflation.InflateResult

class RealInterceptorChain(
    private val interceptors: List<Interceptor2>,
    private val index: Int,
    private val request: InflateRequest
) : Interceptor2.Chain {

    override fun request(): InflateRequest = request

    override fun proceed(request: InflateRequest): InflateResult {
        return when (index) {
            // With two interceptors, the chain at index 2 lands here; an empty list lands here
            // straight from index 0.
            interceptors.size -> {
                InflateResult(
                    request.fallbackViewCreator(),
                    request.name,
                    request.context,
                    request.attrs
                )
            }
            else -> {
                // The request passed in, not the one stored, goes forward, so an interceptor can
                // replace it.
                val next = RealInterceptorChain(interceptors, index + 1, request)
                interceptors[index].intercept(next)
            }
        }
    }
}
