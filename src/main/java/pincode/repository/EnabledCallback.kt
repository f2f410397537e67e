/*
 * Functional interface through which a lambda receives an enabled or disabled flag.
 */
package pincode.repository

public fun interface EnabledCallback {
    public fun setEnabled(enable: Boolean)
}
