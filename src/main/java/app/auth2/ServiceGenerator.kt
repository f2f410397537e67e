/*
 * Declares the contract for turning a ServiceType token into a service instance.
 */
package app.auth2

import app.service.ServiceType

interface ServiceGenerator {

    fun <T : Any> createService(serviceClass: ServiceType<T>): T
}
