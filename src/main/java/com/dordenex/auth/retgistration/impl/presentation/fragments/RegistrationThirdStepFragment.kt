/*
 * Shows the third registration step as a vertical list of form fields, driven by a view model
 * shared through the parent fragment. Dependencies are injected from a component found through the
 * application. The list is then set up with two decorations and filled from a field-state stream
 * while the view is started. A second stream, handled only while resumed, carries scroll-to-error
 * actions: for this step it either asks the view model to hide the app bar or scrolls to the
 * failing field, resetting the request once that field sits at or past the first child that
 * overflows the range.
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
import com.dordenex.auth.registration.impl.R.layout
import app.auth.binding.FirstStepListBinding as RegistrationStepFragmentBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.viewBinding
import viewmodel.ViewModelCreators
import app.di.registration.RegistrationStepsComponentProvider
import registration.ui.FieldBackgroundDecoration
import registration.ui.FieldSpacingDecoration
import registration.ui.RegistrationFieldsAdapter
import kotlinx.coroutines.launch
import org.melvorix.uikit.R

class RegistrationThirdStepFragment :
    BaseFragment(layout.registration_step_fragment) {
    private val binding by viewBinding<RegistrationStepFragmentBinding>(RegistrationStepFragmentBinding::bind)
    /**
     * The owner is the parent fragment, so every child fragment that uses the parent as owner
     * reaches this same view model instance.
     */
    private val viewModel by viewModels<RegistrationSharedViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Built on first access without locking, which holds because lifecycle callbacks and
     * main-dispatched coroutines touch it. As a fragment field it outlives each view.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RegistrationFieldsAdapter(
            onCheckBoxFieldClick = viewModel::onCheckboxToggled,
            onAgreementFieldClick = { agreementFieldUiModel ->
                viewModel.onLinkClick(agreementFieldUiModel.registrationFieldTypeEnum)
            },
            onTextPickerFieldClick = viewModel::onPickerFieldClicked,
            onPasswordRequirementsBlockClick = viewModel::togglePasswordRequirements,
            onPhoneCodeClick = viewModel::onPhoneCodeClick,
            onUserInput = viewModel::onUserInputChanged,
            endIconClickListener = viewModel::onEmailInfoClicked,
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupRecyclerView()
    }

    override fun injectDependencies() {
        // Each step of the lookup tolerates null, so a missing creators map, a missing provider or
        // a wrong type all end in the error below.
        val provider = (requireActivity().application as? ViewModelCreators)
            ?.creators()
            ?.get(RegistrationStepsComponentProvider::class.java)
        val component = provider?.get() as? RegistrationStepsComponentProvider
            ?: error("Cannot create dependency ${RegistrationStepsComponentProvider::class.java}")

        // Routing is bound to this fragment before the component injects into it.
        component.createStepsComponent(FragmentRouting.from(this)).injectThirdStep(this)
    }

    override fun onInitData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes on return. Each
            // emitted value goes to the adapter as its item list.
            viewModel.getThirdStepFieldStateStream().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { value -> adapter.setItems(value) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Scroll actions are handled only while resumed, so none run against a paused view.
            viewModel.scrollToErrorStream().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { value -> handleScrollErrorStream(value) }
        }
    }

    private fun setupRecyclerView() {
        val padding = resources.getDimensionPixelSize(R.dimen.space_16)
        val spacingSmall = resources.getDimensionPixelSize(R.dimen.space_12)
        binding.rvFirstStep.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvFirstStep.adapter = adapter
        // With no item animator, list updates are shown without change animations.
        binding.rvFirstStep.itemAnimator = null
        // The background uses 16-unit edges and 12-unit gaps between fields. The spacing
        // decoration added after it uses 12 units at the top and bottom and 8 between fields.
        binding.rvFirstStep.addItemDecoration(
            FieldBackgroundDecoration(
                topSpacingPx = padding,
                middleSpacingPx = spacingSmall,
                bottomSpacingPx = padding,
                startSpacingPx = padding,
                endSpacingPx = padding,
                cornersRadiusPx = resources.getDimensionPixelSize(R.dimen.radius_16),
                backgroundColor = ColorResolver.getAttrColor(requireContext(), R.attr.uikitBackgroundContent),
                isRtl = BidiFormatter.getInstance().isRtlContext,
            )
        )
        binding.rvFirstStep.addItemDecoration(
            FieldSpacingDecoration(
                topSpacingPx = spacingSmall,
                middleSpacingPx = resources.getDimensionPixelSize(R.dimen.space_8),
                bottomSpacingPx = spacingSmall,
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.rvFirstStep.adapter = null
    }

    private fun handleScrollErrorStream(action: RegistrationSharedViewModel.ScrollToErrorUiAction) { when (action) {
        RegistrationSharedViewModel.ScrollToErrorUiAction.Empty -> {
        }

        // The app bar is shown; collapsing it makes the view model send the field again with the
        // visible range.
        is RegistrationSharedViewModel.ScrollToErrorUiAction.Field -> {
            if (action.step == 2) viewModel.hideAppBar()
        }

        is RegistrationSharedViewModel.ScrollToErrorUiAction.FieldWithRange -> {
            // Field-with-range actions of any other step are dropped without scrolling.
            if (action.step == 2) {

                // ищем первый view, нижняя граница которого выходит за пределы range
                val visibleViewIndex = binding.rvFirstStep.children.indexOfFirst {
                    // Example: with range 200..1000 and child bottoms 300, 600 and 900, the sums
                    // are 500, 800 and 1100, so the child at index 2 is the first match. When
                    // nothing matches, indexOfFirst returns -1, which equals NO_POSITION and
                    // becomes null.
                    it.bottom + action.range.first !in action.range
                }.takeIf { it != RecyclerView.NO_POSITION }

                // Caps the target at the last adapter position, so index 5 with 4 items becomes 3.
                // Compared with child index 2 from the example, 3 ≥ 2, so the request is reset
                // before scrolling.
                val offsetViewPos = action.index.coerceAtMost(adapter.itemCount - 1)
                if (visibleViewIndex != null && offsetViewPos >= visibleViewIndex) {
                    viewModel.resetScrollToError()
                }

                // Scrolling happens in both cases; only the reset depends on the comparison.
                binding.rvFirstStep.scrollToPosition(offsetViewPos)
            }
        }
    } }

    companion object {
        /**
         * Takes no arguments, since this fragment reads its state from the shared view model.
         */
        fun newInstance(): RegistrationThirdStepFragment = RegistrationThirdStepFragment()
    }
}
