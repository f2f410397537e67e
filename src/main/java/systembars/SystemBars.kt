package systembars

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Light bars draw dark icons on the status and navigation bars.
 */
fun Window.setLightSystemBars(isLight: Boolean) {
    WindowCompat.getInsetsController(this, decorView).apply {
        isAppearanceLightStatusBars = isLight
        isAppearanceLightNavigationBars = isLight
    }
}
