package app.view.inflation

import kotlin.jvm.JvmStatic

/**
 * Used to access any interceptors from Java.
 */
object InterceptorRegistry {
	/**
	 * The registered interceptors.
	 */
	var interceptors: List<Interceptor2>? = null
		private set

	/**
	 * Sets the interceptors on this registry from Java.
	 */
	@JvmStatic
	fun setInterceptors(vararg interceptors: Interceptor2) {
		// Each call replaces the previous list, and the list stays null until the first call.
		InterceptorRegistry.interceptors = interceptors.toList()
	}
}
