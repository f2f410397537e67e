/*
 * Functional interface invoked like a function to produce a boolean value.
 */
package pincode.repository

public fun interface BooleanProvider {
    public operator fun invoke(): Boolean
}
