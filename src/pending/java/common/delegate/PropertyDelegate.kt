package common.delegate

import common.property.PropertyReference

/**
 * Interface for delegating the get operation of a property.
 *
 * @param T The type of the receiver object.
 * @param V The type of the value of the property.
 */
fun interface PropertyDelegate<in T, out V> {
    /**
     * Function to be invoked when the property is retrieved.
     *
     * @param thisRef The reference to the receiver object.
     * @param property The property reference.
     * @return The value of the property.
     */
    fun getValue(thisRef: T, property: PropertyReference<*>): V
}
