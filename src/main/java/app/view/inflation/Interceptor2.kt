package app.view.inflation

/**
 * An interceptor which can intercept view inflation.
 */
fun interface Interceptor2 {

	/**
	 * Intercepts the given [chain].
	 */
	fun intercept(chain: Chain): InflateResult

	/**
	 * Represents the chain of interceptors.
	 */
	interface Chain {
		/**
		 * The request an interceptor can inspect before passing it to proceed.
		 */
		fun request(): InflateRequest

		/**
		 * Proceeds with [request].
		 */
		fun proceed(request: InflateRequest): InflateResult
	}
}
