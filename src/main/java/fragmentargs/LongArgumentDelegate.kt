/*
 * Exposes a Long stored under key in a fragment's arguments as a property, with a lazily filled
 * cache and a setter that writes through to the Bundle.
 */
package fragmentargs

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LongArgumentDelegate(
    private val key: String,
    private val defaultValue: Long = Long.MIN_VALUE
) : ReadOnlyProperty<Fragment, Long> {

    // Holding the default means the arguments have not been read yet.
    private var cachedValue: Long = defaultValue

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Long {
        // With default Long.MIN_VALUE and 42 stored, the first read caches 42 and later reads skip
        // the Bundle. A stored Long.MIN_VALUE is re-read each time.
        return cachedValue.takeIf { it != defaultValue } ?: thisRef.arguments?.getLong(key, defaultValue)?.also {
            cachedValue = it
        } ?: defaultValue
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: Long) {
        thisRef.ensureArguments().putLong(key, value)
        cachedValue = value
    }
}
