/*
 * Shows a support screen whose RecyclerView lists FAQ entries and a feedback form, driven by
 * SupportViewModel. The fragment pulls its view-model factory from the application's component map
 * and builds the view model from it. Adapter callbacks for question toggles, message edits and
 * send taps go straight to the view model. The view model's items, loading flag and one-off events
 * are collected while the view is at least STARTED. They render the list, a loader overlay, and
 * success or warning snackbars, while window insets set the root's margins and the snackbar
 * offset.
 */
package com.dordenex.support.impl.presentation.support

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import app.feedback.FeedbackAdapter
import app.ui.base.BaseFragment
import com.dordenex.support.impl.R
import support.binding.RecyclerScreenBinding
import feedback.ui.FeedbackEvent
import com.dordenex.ui_common.extentions.hideKeyboard
import com.dordenex.ui_common.setMargins
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import support.di.SupportViewModelFactory
import support.di.SupportComponentProvider
import adapter.DiffItem
import viewmodel.ViewModelCreators
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarStyle

class SupportFragment : BaseFragment(R.layout.support_fragment) {

    companion object {
        fun create() = SupportFragment()
    }

    @Inject
    internal lateinit var viewModelFactory: SupportViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarController

    private val binding: RecyclerScreenBinding by viewBinding(RecyclerScreenBinding::bind)

    /**
     * The factory reads the lateinit viewModelFactory, so injection must happen before viewModel
     * is first read, or access throws.
     */
    private val viewModel: SupportViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    /**
     * Lazy and fragment-scoped, so the same adapter is reattached when the view is recreated.
     */
    private val adapter: FeedbackAdapter by lazy {
        FeedbackAdapter(
            onQuestionClicked = viewModel::toggleFaqExpanded,
            onMessageChanged = viewModel::updateMessage,
            onMessageSendClicked = viewModel::sendFeedback,
        )
    }

    override fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // The larger of the keyboard and system-bar bottoms wins, for example a 800 px
            // keyboard over a 48 px bar gives 800, and a hidden keyboard (0) gives 48.
            val bottom = maxOf(
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            // Only while the fragment is visible, so hidden instances do not move the shared
            // snackbar offset.
            if (isVisible) {
                // Receives the inverse of keyboard visibility.
                setLoading(isKeyboardVisible.not())
                if (isKeyboardVisible) {
                    snackbarManager.setBottomMargin(
                        resources.getDimension(org.melvorix.uikit.R.dimen.space_8).toInt()
                    )
                } else {
                    snackbarManager.setBottomMargin(
                        resources.getDimension(org.melvorix.uikit.R.dimen.bottom_navigation_view_height).toInt()
                    )
                }
            }
            requireView().setMargins(
                bottom = bottom,
                top = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).top
            )
            // Consuming stops the insets from reaching child views, so they do not add the same
            // space again.
            WindowInsetsCompat.CONSUMED
        }
    }
    override fun onInitView(state: Bundle?) {
        binding.recyclerView.adapter = adapter
    }


    override fun injectDependencies() {
        // Resolves the feature component from the application's dependency map
        val application = requireActivity().application
        // Throws IllegalStateException if the application is not a ViewModelCreators, has no entry
        // for SupportComponentProvider, or the entry yields another type.
        val dependency = (application as? ViewModelCreators)
            ?.creators
            ?.get(SupportComponentProvider::class.java)
            ?.get() as? SupportComponentProvider
            ?: error("Cannot create dependency ${SupportComponentProvider::class.java}")
        dependency.component().inject(fragment = this)
    }

    override fun onInitData() {
        // Each flow gets its own coroutine in the view lifecycle scope, and flowWithLifecycle
        // cancels collection below STARTED and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED).collect { items: List<DiffItem> -> adapter.setItems(items) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED).collect { state -> handleLoadingState(state) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED).collect { action -> handleAction(action) }
        }
    }

    private fun showSnackbar(title: String, style: SnackbarStyle) {
        snackbarManager.show(
            anchor = binding.root,
            title = title,
            typeAction = SnackbarAction.NoAction,
            typeDuration = SnackbarDuration.CustomDuration,
            style = style,
        )
        // The keyboard is closed after every snackbar, both on send failure and on success.
        hideKeyboard()
    }

    private fun handleAction(action: FeedbackEvent) {
        when (action) {
            FeedbackEvent.Error -> showSnackbar(
                getString(com.dordenex.ui_core.R.string.support_message_send_error),
                SnackbarStyle.SnackbarPreset.Warning,
            )
            FeedbackEvent.MessageSent -> showSnackbar(
                getString(com.dordenex.ui_core.R.string.support_message_sent),
                SnackbarStyle.SnackbarPreset.Check,
            )
        }
    }

    /**
     * Loader and its background toggle together so the overlay never shows half.
     */
    private fun handleLoadingState(state: Boolean) {
        binding.loader.isVisible = state
        binding.loaderBackground.isVisible = state
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the destroyed RecyclerView here.
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, and the view model decides
        // whether to reload.
        viewModel.reloadIfNeeded()
    }

}
