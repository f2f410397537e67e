// Stand-in for the closed secret-keys library (org.melvorix.client, native libsecurity): the keys handle.
// It holds no key material and decrypts nothing.
package org.melvorix.client.one.secret.impl

import org.melvorix.client.one.secret.api.Keys

class KeysImpl(
    private val applicationId: String,
    private val whence: Int,
) : Keys
