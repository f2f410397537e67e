/*
 * Wraps one requirement string, so equality and hashing follow that string.
 */
package app.registration.password

@JvmInline
value class PasswordRequirement(val value: String)
