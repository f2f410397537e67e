package wrappers

import android.view.View
import android.widget.TextView
import app.view.inflation.InflateResult
import app.view.inflation.Interceptor2
import org.melvorix.uikit.components.bottombar.BottomBar
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle
import org.melvorix.uikit.components.chips.Chip
import org.melvorix.uikit.components.tabbar.TabBarBaseItem
import org.melvorix.uikit.components.textfield.TextField

/**
 * Sets a created view's android:text and android:hint strings again through the view's context,
 * whose resources answer the stored strings, so a stored string replaces the built-in one that the
 * view read from its attributes; a string with no stored value comes out as the built-in one.
 */
class LocalizedTextInterceptor : Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view: View = result.view ?: return result
        val attrs = result.attrs ?: return result
        fun string(name: String): CharSequence? =
            attrs.getAttributeResourceValue(ANDROID, name, 0).takeIf { it != 0 }?.let(view.context::getText)
        when (view) {
            is TextView -> {
                string("text")?.let { view.text = it }
                string("hint")?.let { view.hint = it }
            }
            is TextField -> string("hint")?.let(view::setHint)
            is Chip -> string("text")?.let { view.text = it }
            is CellMiddleTitle -> string("text")?.let { view.title = it }
            is BottomBar -> string("text")?.let(view::setFirstButtonText)
            is TabBarBaseItem -> string("text")?.let(view::setText)
        }
        return result
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
