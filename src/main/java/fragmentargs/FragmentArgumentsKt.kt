/*
 * Returns the fragment's arguments, first attaching a new empty Bundle when none is set.
 */
package fragmentargs

import android.os.Bundle
import androidx.fragment.app.Fragment

internal fun Fragment.ensureArguments(): Bundle {
    return arguments ?: Bundle().also {
        arguments = it
    }
}
