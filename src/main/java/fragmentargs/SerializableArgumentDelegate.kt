/*
 * Exposes a Serializable of type T stored under key in a fragment's arguments. There is no
 * default, so the value must be present before it is read.
 */
package fragmentargs

import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SerializableArgumentDelegate<T : Serializable>(private val key: String) :
    ReadOnlyProperty<Fragment, T> {

    private var cachedValue: T? = null

    /**
     * T is erased at runtime, so the as? cast cannot check the concrete type. A missing key or
     * Bundle throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        cachedValue
            ?: (thisRef.arguments?.getSerializable(key) as? T)?.also {
                cachedValue = it
            }
            ?: throw IllegalArgumentException("Value for $key cannot be null.")

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.ensureArguments().putSerializable(key, value)
        cachedValue = value
    }
}
