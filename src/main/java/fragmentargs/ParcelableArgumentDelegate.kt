/*
 * Exposes a Parcelable of type B stored under key in a fragment's arguments, caching it on the
 * first successful read and on every write.
 */
package fragmentargs

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParcelableArgumentDelegate<B : Parcelable>(
    private val key: String,
    private val defaultValue: B? = null
) : ReadOnlyProperty<Fragment, B> {

    private var cachedValue: B? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): B {
        // A missing entry or Bundle falls back to defaultValue without caching it, and throws only
        // when that default is also null.
        return cachedValue ?: thisRef.arguments?.getParcelable<B>(key)?.also {
            cachedValue = it
        } ?: defaultValue
        ?: throw IllegalArgumentException("Value for $key cannot be null.")
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: B) {
        thisRef.ensureArguments().putParcelable(key, value)
        cachedValue = value
    }
}
