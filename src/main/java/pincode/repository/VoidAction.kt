/*
 * Functional interface for a no-argument, no-result action called like a function.
 */
package pincode.repository

public fun interface VoidAction {
    public operator fun invoke()
}
