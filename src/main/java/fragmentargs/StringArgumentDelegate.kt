/*
 * Exposes a String stored under key in a fragment's arguments as a property, reading lazily and
 * writing through to both the Bundle and the cache.
 */
package fragmentargs

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class StringArgumentDelegate(
    private val key: String,
    private val defaultValue: String = ""
) : ReadOnlyProperty<Fragment, String> {

    // Holding the default means the arguments have not been read yet.
    private var cachedValue: String = defaultValue

    override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
        // A cached value equal to defaultValue counts as unread and is looked up again. A missing
        // key or Bundle yields defaultValue.
        return cachedValue.takeUnless { it == defaultValue } ?: thisRef.arguments?.getString(key, defaultValue)?.also {
            cachedValue = it
        } ?: defaultValue
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
        thisRef.ensureArguments().putString(key, value)
        cachedValue = value
    }
}
