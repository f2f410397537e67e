/*
 * Exposes a Boolean stored under key in a fragment's arguments as a property. getValue reads the
 * Bundle and caches the result, and setValue writes to both the Bundle and the cache.
 */
package fragmentargs

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanArgumentDelegate(
    private val key: String,
    private val defaultValue: Boolean = false
) : ReadOnlyProperty<Fragment, Boolean> {

    // Holding the default means the arguments have not been read yet.
    private var cachedValue: Boolean = defaultValue

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
        // A stored value equal to defaultValue is fetched from the Bundle again on every read.
        // With no Bundle, the default is returned.
        return cachedValue.takeIf { it != defaultValue } ?: thisRef.arguments?.getBoolean(key, defaultValue)?.also {
            cachedValue = it
        } ?: defaultValue
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
        thisRef.ensureArguments().putBoolean(key, value)
        cachedValue = value
    }
}
