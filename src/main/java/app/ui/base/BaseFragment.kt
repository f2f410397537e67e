/*
 * Base fragment that runs dependency injection on attach, applies system-bar insets as margins,
 * and sets light or dark system bars from the theme on every resume. Subclasses fill in
 * injectDependencies and may override the onInitView and onInitData hooks, which run after the
 * insets listener is installed in onViewCreated.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.dordenex.ui_common.extentions.hasDialogAncestor
import com.dordenex.ui_common.setMargins
import app.navbar.findVisibilityAware
import systembars.setLightSystemBars
import org.melvorix.uikit.R as UikitR

abstract class BaseFragment(@LayoutRes layoutResId: Int) :
    Fragment(layoutResId) {

    protected abstract fun injectDependencies()

    protected open fun onInitView(savedInstanceState: Bundle?) {}
    protected open fun onInitData() {}


    open val isSystemBarsVisible: Boolean = true


    protected open fun setLoading(visible: Boolean) {
        findVisibilityAware()?.setLoading(visible)
    }

    protected open fun applyInsets() {
        // The root view gets the status-bar top inset and the navigation-bar bottom inset as
        // margins; returning CONSUMED stops these insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            requireView().setMargins(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens after super.onAttach but before onCreate, so injected members are
        // ready in onCreate and every later callback.
        injectDependencies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i("onCreate", "Current screen: ${this::class.java.name}")
    }

    override fun onResume() {
        super.onResume()
        updateSystemBars()
        // Only fragments outside a dialog that are still added push state to the enclosing
        // visibility-aware host; the value they pass is isSystemBarsVisible.
        if (!hasDialogAncestor() && isAdded) {
            setLoading(isSystemBarsVisible)
        }
    }

    protected open fun updateSystemBars() {
        val window = activity?.window ?: return
        val tv = TypedValue()
        activity
            ?.theme
            ?.resolveAttribute(UikitR.attr.uikitLightSystemBars, tv, false)
        // An unresolved attribute leaves tv.data at 0, which is read as dark mode, so light bars
        // are turned off; any non-zero value turns them on.
        val isDarkModeEnabled = tv.data == 0
        window.setLightSystemBars(!isDarkModeEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        onInitView(savedInstanceState)
        onInitData()
    }
}
