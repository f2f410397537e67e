/*
 * Supplies one string on demand; implementers decide where it comes from.
 */
package app.device2

interface ValueProvider {
    fun getValue(): String
}
