/*
 * Functional interface that lets a lambda act as a callable boolean check.
 */
package pincode.repository

public fun interface BooleanCondition {
    public operator fun invoke(): Boolean
}
