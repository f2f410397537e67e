/*
 * Base for bottom-sheet fragments that wrap a subclass content layout inside a shared parent
 * layout with title, top view and loader. onCreateView places the content binding's root into the
 * parent container, and onViewCreated then runs the title, the top view visibility and the onSetup
 * and onViewReady hooks, in that order. The BottomSheetBehavior is looked up from the dialog's
 * design_bottom_sheet view, cached, and cleared when the view is destroyed. Whenever there is no
 * dialog, the behavior helpers and the window styling do nothing.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dordenex.ui_common.copyBarsAppearance
import com.dordenex.ui_common.databinding.BaseBottomSheetDialogLayoutBinding
import com.dordenex.ui_common.removeFromParent
import com.dordenex.ui_common.viewBindingInflater

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Cached behavior of the sheet container; null until first looked up or after onDestroyView.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    private val parentBinding by viewBindingInflater(BaseBottomSheetDialogLayoutBinding::inflate)

    protected abstract fun getContentBinding(): ViewBinding
    protected open fun getTitle(): String = ""

    fun expand() {
        getBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun findBottomSheet(): FrameLayout? =
        dialog?.findViewById(R.id.design_bottom_sheet)

    /**
     * Returns null while there is no dialog or no design_bottom_sheet view, so expand and
     * skipCollapsed silently do nothing in that state.
     */
    private fun getBehavior(): BottomSheetBehavior<FrameLayout>? {
        if (behavior == null) {
            findBottomSheet()?.let {
                behavior = BottomSheetBehavior.from(it)
            }
        }
        return behavior
    }

    private fun syncWindowStyle() {
        val activityWindow = activity?.window ?: return
        dialog?.window?.let { dialogWindow ->
            dialogWindow.copyBarsAppearance(activityWindow)
        }
    }

    /**
     * An empty title leaves tvTitle with whatever visibility the layout gives it; a non-empty one
     * is written and made visible.
     */
    private fun showTitle() {
        if (getTitle().isNotEmpty()) {
            parentBinding.tvTitle.text = getTitle()
            parentBinding.tvTitle.visibility = View.VISIBLE
        }
    }

    /**
     * The sheet is made as tall as the display, for example 2400 px on a 2400 px tall screen;
     * without display metrics the height stays as it was, but the params are still reassigned.
     */
    private fun setHeightToScreen(view: FrameLayout) {
        val displayMetrics = view.context?.resources?.displayMetrics
        val screenHeight = displayMetrics?.heightPixels
        val params = view.layoutParams

        screenHeight?.let {
            params.height = it
        }
        view.layoutParams = params
    }


    protected open fun shouldShowTopView(): Boolean = true

    protected open fun onSetup(savedInstanceState: Bundle?) {

    }

    protected open fun onPrepare() {}

    protected open fun onViewReady() {}


    /**
     * Unlike getBehavior, this replaces any cached behavior and also resizes the sheet to screen
     * height.
     */
    fun applyBehavior() {
        findBottomSheet()?.let {
            setHeightToScreen(it)
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            behavior = bottomSheetBehavior
        }
    }

     fun skipCollapsed() {
        getBehavior()?.skipCollapsed = true
    }

    /**
     * onPrepare runs before the superclass attach logic, giving subclasses the earliest hook in
     * the lifecycle.
     */
    override fun onAttach(context: Context) {
        onPrepare()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // While showsDialog stays false, the fragment's view is not placed in a dialog, so dialog
        // is null and every behavior lookup returns null.
        showsDialog = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both roots are detached first because the bindings can outlive a destroyed view, and
        // ViewGroup.addView throws if the child still has a parent; getContentBinding must return
        // the same binding on every call for this to hold.
        parentBinding.root.removeFromParent()
        getContentBinding().root.removeFromParent()

        getContentBinding().root.parent?.let {
            (it as? ViewGroup)?.removeView(getContentBinding().root)
        }

        parentBinding.container.addView(getContentBinding().root)

        return parentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        behavior = null
    }

    override fun onResume() {
        super.onResume()
        syncWindowStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.i("onViewCreated", "Current screen: ${this::class.java.name}")
        showTitle()
        super.onViewCreated(view, savedInstanceState)

        // isInvisible keeps the top view's space in the layout even when it is hidden.
        parentBinding.topView.isInvisible = !shouldShowTopView()
        onSetup(savedInstanceState)
        onViewReady()
    }

    fun showLoader(show: Boolean) {
        parentBinding.loaderBackground.isVisible = show
        parentBinding.loader.isVisible = show
    }
}
