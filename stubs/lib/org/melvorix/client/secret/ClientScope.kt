// Stand-in for the closed secret-keys library (org.melvorix.client, native libsecurity): its Dagger scope.
package org.melvorix.client.secret

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientScope
