package dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the app's dialogs: dependencies are injected on attach, the dialog style comes from
 * getDialogStyle(), and the data is observed once the view exists.
 */
abstract class BaseDialogFragment(@LayoutRes layoutResId: Int) : AppCompatDialogFragment(layoutResId) {

    protected abstract fun injectDependencies()

    protected open fun onObserveData() {}

    @StyleRes
    protected open fun getDialogStyle(): Int = 0

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDialogStyle().takeIf { it != 0 }?.let { setStyle(STYLE_NORMAL, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onObserveData()
    }
}
