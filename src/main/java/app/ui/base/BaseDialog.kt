package app.ui.base

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: injects its dependencies on attach, as BaseFragment does, and styles
 * itself with the theme the subclass gives.
 */
abstract class BaseDialog(@LayoutRes layoutResId: Int) : DialogFragment(layoutResId) {

    protected abstract fun injectDependencies()

    open fun getThemeResId(): Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, getThemeResId())
    }
}
