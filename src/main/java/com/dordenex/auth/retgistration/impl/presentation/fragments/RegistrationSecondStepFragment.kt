/*
 * Shows the second registration step as a vertical list of form fields, driven by a view model
 * shared with the parent fragment. Dependencies come from a component provider found through the
 * application, and the adapter passes every field interaction back to the view model. Once the
 * view exists, one collector feeds field state into the adapter while the view is started. A
 * second collector handles scroll-to-error actions while the view is resumed, either asking to
 * hide the app bar or scrolling the list to the error's position.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import android.os.Bundle
import androidx.core.text.BidiFormatter
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.dordenex.auth.registration.impl.R
import app.auth.binding.FirstStepListBinding as RegistrationStepFragmentBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.viewBinding
import viewmodel.ViewModelCreators as ComponentFactoriesHolder
import app.di.registration.RegistrationStepsComponentProvider
import kotlinx.coroutines.launch
import registration.ui.FieldBackgroundDecoration
import registration.ui.RegistrationFieldsAdapter

class RegistrationSecondStepFragment : BaseFragment(R.layout.registration_step_fragment) {

    /**
     * Builds the steps component with routing bound to this fragment, then lets it inject this
     * fragment's members.
     */
    override fun injectDependencies() {
        val application = requireActivity().application
        val factoriesHolder = application as? ComponentFactoriesHolder
        // The application must be a ComponentFactoriesHolder holding a creator for
        // RegistrationStepsComponentProvider; if any cast or lookup yields null, error throws
        // IllegalStateException.
        val componentProvider = factoriesHolder
            ?.creators()
            ?.get(RegistrationStepsComponentProvider::class.java)
            ?.get() as? RegistrationStepsComponentProvider
            ?: error("Cannot create dependency ${RegistrationStepsComponentProvider::class.java}")
        componentProvider
            .createStepsComponent(FragmentRouting.from(this))
            .injectSecondStep(this)
    }

    private val binding by viewBinding(RegistrationStepFragmentBinding::bind)

    /**
     * Scoped to the parent fragment, so this step shares state with others under that parent;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: RegistrationSharedViewModel by viewModels(
        { requireParentFragment() }
    )

    /**
     * Created on first access without synchronization; it belongs to the fragment instance, so it
     * survives view recreation and is attached again in setupRecyclerView.
     */
    private val adapter: RegistrationFieldsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RegistrationFieldsAdapter(
            viewModel::onCheckboxToggled,
            { field -> viewModel.onLinkClick(field.registrationFieldTypeEnum) },
            viewModel::onPickerFieldClicked,
            viewModel::togglePasswordRequirements,
            viewModel::onPhoneCodeClick,
            { text, field -> viewModel.onUserInputChanged(text, field) },
            viewModel::onEmailInfoClicked
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        setupRecyclerView()
    }

    /**
     * Both collectors use the view lifecycle scope, so they are cancelled with the view and
     * started again for each new view.
     */
    override fun onInitData() {
        val fieldItemsFlow = viewModel.getSecondStepFieldStateStream()
        val itemsAdapter = adapter
        // Collection stops below STARTED and the stream is collected anew when the view returns to
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            fieldItemsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { items -> itemsAdapter.setItems(items) }
        }

        val scrollToErrorFlow = viewModel.scrollToErrorStream()
        // Runs only while RESUMED, so scrolling happens only on a resumed screen.
        viewLifecycleOwner.lifecycleScope.launch {
            scrollToErrorFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { action -> handleScrollErrorStream(action) }
        }
    }

    /**
     * Only actions for step 1 have an effect; Empty and actions for any other step are ignored.
     */
    private fun handleScrollErrorStream(action: RegistrationSharedViewModel.ScrollToErrorUiAction) {
        when (action) {
            RegistrationSharedViewModel.ScrollToErrorUiAction.Empty -> {}

            is RegistrationSharedViewModel.ScrollToErrorUiAction.Field -> {
                // The app bar is shown; collapsing it makes the view model send the field again
                // with the visible range.
                if (action.step == 1) viewModel.hideAppBar()
            }

            is RegistrationSharedViewModel.ScrollToErrorUiAction.FieldWithRange -> {
                if (action.step != 1) return
                // Index of the first attached child whose bottom, shifted by the range start,
                // falls outside the range. It is null when no child matches.
                val visibleErrorItemIndex = with(binding.rvFirstStep) {
                    // Because range.first is added to both sides, a child matches when its bottom
                    // is negative or above range.last minus range.first. For range 100..600, a
                    // bottom of 550 matches (650 > 600) and a bottom of 450 does not. indexOfFirst
                    // returns -1 on no match, which equals NO_POSITION.
                    children
                        .indexOfFirst { view ->
                            (view.bottom + action.range.first).let { scrollValue ->
                                scrollValue < action.range.first || scrollValue > action.range.last
                            }
                        }
                        .takeUnless { it == RecyclerView.NO_POSITION }
                }
                // Clamps the requested index to the last adapter position; for index 9 with 5
                // items, the target becomes 4.
                val position = action.index.coerceAtMost(adapter.itemCount - 1)
                // When the target is at or past the first matching child, the pending error is
                // cleared; otherwise it stays set.
                if (visibleErrorItemIndex != null && position >= visibleErrorItemIndex) {
                    viewModel.resetScrollToError()
                }
                // Scrolls in both cases, jumping without animation.
                binding.rvFirstStep.scrollToPosition(position)
            }
        }
    }

    private fun setupRecyclerView() {
        val fieldPaddingHorizontal = resources.getDimensionPixelSize(
            org.melvorix.uikit.R.dimen.space_16
        )
        val fieldPaddingVertical = resources.getDimensionPixelSize(
            org.melvorix.uikit.R.dimen.space_12
        )
        with(binding.rvFirstStep) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@RegistrationSecondStepFragment.adapter
            // With no item animator, setItems updates appear without change animations.
            itemAnimator = null

            // Draws rounded backgrounds behind the fields, with spacing and radius from uikit
            // dimensions and side handling that follows the current RTL context.
            addItemDecoration(
                FieldBackgroundDecoration(
                    endSpacingPx = fieldPaddingHorizontal,
                    topSpacingPx = fieldPaddingVertical,
                    startSpacingPx = fieldPaddingHorizontal,
                    bottomSpacingPx = fieldPaddingHorizontal,
                    middleSpacingPx = fieldPaddingHorizontal,
                    cornersRadiusPx = this@RegistrationSecondStepFragment.resources
                        .getDimensionPixelSize(org.melvorix.uikit.R.dimen.radius_16),
                    backgroundColor =
                    ColorResolver.resolveColor(requireContext(), org.melvorix.uikit.R.attr.uikitBackgroundContent),
                    isRtl = BidiFormatter.getInstance().isRtlContext
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.rvFirstStep.adapter = null
    }

    companion object {
        /**
         * Takes no arguments; everything the fragment shows comes from the shared view model.
         */
        fun create(): RegistrationSecondStepFragment {
            return RegistrationSecondStepFragment()
        }
    }
}
