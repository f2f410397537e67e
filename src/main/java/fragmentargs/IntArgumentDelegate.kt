/*
 * Exposes an Int stored under key in a fragment's arguments as a property, caching whatever the
 * first read or write produces.
 */
package fragmentargs

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntArgumentDelegate(
    private val key: String,
    private val defaultValue: Int = Integer.MIN_VALUE
) : ReadOnlyProperty<Fragment, Int> {

    /**
     * Null means unread; once set, reads never touch the Bundle again.
     */
    private var cachedValue: Int? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
        // A missing key yields defaultValue, which is cached. Only a fragment with no arguments
        // Bundle reaches the throw.
        return cachedValue ?: thisRef.arguments?.getInt(key, defaultValue).also {
            cachedValue = it
        } ?: throw IllegalArgumentException()
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
        // Same create-and-attach step as ensureArguments.
        val arguments = thisRef.arguments ?: Bundle().also {
            thisRef.arguments = it
        }
        arguments.putInt(key, value)
        cachedValue = value
    }
}
