/*
 * Abstract typed key-value holder for view-model creation arguments. Subclasses define get, and
 * Empty answers null for every key.
 */
package app.viewmodel

abstract class CreationExtras {

    private val map: MutableMap<Key2<*>, Any?> = mutableMapOf()

    /**
     * Returns the same backing map, exposed as read-only.
     */
    fun getMap(): Map<Key2<*>, Any?> = map

    object Empty : CreationExtras() {
        override fun <T> get(key: Key2<T>): T? = null
    }

    interface Key2<T>

    abstract operator fun <T> get(key: Key2<T>): T?
}
