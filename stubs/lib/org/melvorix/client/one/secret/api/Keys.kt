// Stand-in for the closed secret-keys library (org.melvorix.client, native libsecurity): the keys handle.
// The app only passes it around; no member of it is called.
package org.melvorix.client.one.secret.api

interface Keys
