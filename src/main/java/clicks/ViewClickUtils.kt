package clicks

import android.os.SystemClock
import org.melvorix.uikit.utils.debounce.Interval

/**
 * One clock for all views, so that two quick taps on different views also count as one.
 */
object ViewClickUtils {
    private var lastClickTime = 0L

    /**
     * Runs action unless the previous accepted click was less than interval ago; returns the
     * action's result, or false for a dropped click.
     */
    fun debounceClick(interval: Interval, action: () -> Boolean): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval.millis) return false
        lastClickTime = now
        return action()
    }
}
