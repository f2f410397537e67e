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
import com.dordenex.auth.registration.impl.databinding.RegistrationStepFragmentBinding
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

internal class RegistrationThirdStepFragment :
    BaseFragment(layout.registration_step_fragment) {
    private val binding by viewBinding<RegistrationStepFragmentBinding>(RegistrationStepFragmentBinding::bind)
    /**
     * Scoped to the parent fragment so all registration steps share one ViewModel; throws if this
     * fragment has no parent fragment.
     */
    private val viewModel by viewModels<RegistrationSharedViewModel>(ownerProducer = { requireParentFragment() })
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RegistrationFieldsAdapter(
            onCheckBoxFieldClick = viewModel::onCheckBoxFieldClick,
            onAgreementFieldClick = { agreementFieldUiModel ->
                viewModel.onAgreementFieldClick(agreementFieldUiModel.id)
            },
            onTextPickerFieldClick = viewModel::onTextPickerFieldClick,
            onPassReqBlockClick = viewModel::onPasswordRequirementsBlockClick,
            onPhoneCodeClick = viewModel::onPhoneCodeClick,
            onTextFieldChanged = viewModel::onTextFieldChanged,
            onPhoneFieldFocused = { /* no-op */ },
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupRecyclerView()
    }

    override fun injectDependencies() {
        val provider = (requireActivity().application as? ViewModelCreators)
            ?.getCreators()
            ?.get(RegistrationStepsComponentProvider::class.java)
        // Fails fast when the application is not a ViewModelCreators or has no provider registered
        // for this component.
        val component = provider?.get() as? RegistrationStepsComponentProvider
            ?: error("Cannot create dependency ${RegistrationStepsComponentProvider::class.java}")

        component.createStepsComponent(FragmentRouting.from(this)).inject(this)
    }

    override fun onObserveData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fieldItems.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { value -> adapter.setItems(value) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Scroll actions are handled only while RESUMED, whereas field items already update
            // from STARTED.
            viewModel.scrollToErrorActions.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { value -> handleScrollErrorStream(value) }
        }
    }

    private fun setupRecyclerView() {
        val padding = resources.getDimensionPixelSize(R.dimen.space_16)
        val spacingSmall = resources.getDimensionPixelSize(R.dimen.space_12)
        binding.rvFirstStep.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvFirstStep.adapter = adapter
        // No item animations run when the field list changes.
        binding.rvFirstStep.itemAnimator = null
        binding.rvFirstStep.addItemDecoration(
            FieldBackgroundDecoration(
                topPadding = padding,
                lastItemBottomPadding = spacingSmall,
                topPaddingAfterSpace = padding,
                bottomPadding = padding,
                bottomPaddingBeforeSpace = padding,
                cornerRadius = resources.getDimensionPixelSize(R.dimen.radius_16),
                spaceColor = ColorResolver.getAttrColor(requireContext(), R.attr.uikitBackgroundContent),
                isRtlLayout = BidiFormatter.getInstance().isRtlContext,
            )
        )
        binding.rvFirstStep.addItemDecoration(
            FieldSpacingDecoration(
                topSpacing = spacingSmall,
                betweenItemSpacing = resources.getDimensionPixelSize(R.dimen.space_8),
                bottomSpacing = spacingSmall,
            )
        )
    }

    private fun handleScrollErrorStream(action: RegistrationSharedViewModel.ScrollToErrorUiAction) = when (action) {
        // Empty and Field actions take no action in this step.
        RegistrationSharedViewModel.ScrollToErrorUiAction.Empty,
        is RegistrationSharedViewModel.ScrollToErrorUiAction.Field -> {
        }

        is RegistrationSharedViewModel.ScrollToErrorUiAction.FieldWithRange -> {
            // Field-with-range actions of any other type are dropped without scrolling.
            if (action.type == 2) {
                viewModel.prepareScrollToError()

                // ищем первый view, нижняя граница которого выходит за пределы range
                val visibleViewIndex = binding.rvFirstStep.children.indexOfFirst {
                    // Example: with range 100..1000, a child whose bottom is 950 is shifted to
                    // 1050, which falls outside the range, so its index is taken.
                    it.bottom + action.range.first !in action.range
                }.takeIf { it != RecyclerView.NO_POSITION }

                // Clamps to the last adapter index; position 7 with 5 items gives 4. With an empty
                // adapter this is -1.
                val offsetViewPos = action.position.coerceAtMost(adapter.itemCount - 1)
                // visibleViewIndex counts attached child views, while offsetViewPos is an adapter
                // position. Completion is reported only when a child was found and the target is
                // at or beyond it.
                if (visibleViewIndex != null && offsetViewPos >= visibleViewIndex) {
                    viewModel.completeScrollToError()
                }

                binding.rvFirstStep.scrollToPosition(offsetViewPos)
            }
        }
    }

    companion object {
        fun newInstance(): RegistrationThirdStepFragment = RegistrationThirdStepFragment()
    }
}
