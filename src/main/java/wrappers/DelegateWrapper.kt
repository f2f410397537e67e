package wrappers

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate

/**
 * Wraps the activity's AppCompatDelegate. Nothing in the app changes the delegate's behaviour, so
 * the wrapped delegate itself does all the work.
 */
object DelegateWrapper {

    fun wrap(activity: Activity, delegate: AppCompatDelegate): AppCompatDelegate = delegate
}
