package com.dordenex.auth.retgistration.impl.presentation.fragments

import registration.ui.FieldBackgroundDecoration
import registration.ui.RegistrationFieldsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.text.BidiFormatter
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import com.dordenex.auth.registration.impl.R
import com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationSharedViewModel.ScrollToErrorUiAction
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.ColorResolver
import com.dordenex.ui_common.viewBinding
import databinding.RegistrationStepFragmentBinding
import app.di.registration.RegistrationStepsComponentProvider
import kotlin.math.min
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UiKitR
import viewmodel.ViewModelCreators

class RegistrationFirstStepFragment : BaseFragment(R.layout.registration_step_fragment) {

    private val binding by viewBinding(RegistrationStepFragmentBinding::bind)
    /**
     * Scoped to the parent fragment, so every step fragment shares one view model and the same
     * field state.
     */
    private val sharedViewModel: RegistrationSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * No synchronization is used, because the adapter is only touched from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RegistrationFieldsAdapter(
            onCheckBoxClick = { sharedViewModel.onCheckBoxFieldClick(it) },
            onAgreementClick = { sharedViewModel.onAgreementClick(it.fieldType) },
            onTextPickerClick = { sharedViewModel.onTextPickerFieldClick(it) },
            onPasswordRequirementsClick = { sharedViewModel.onPasswordRequirementsBlockClick() },
            onPhoneCodeClick = { sharedViewModel.onPhoneCodeClick() },
            onFieldTextChanged = { text, regFieldType -> sharedViewModel.onFieldTextChanged(text, regFieldType) },
            onEmptyAction = { sharedViewModel.onEmptyAction() }
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupRecyclerView()
    }

    /**
     * Throws if the application is not a ViewModelCreators or has no steps component provider
     * registered. The fragment cannot run without injection.
     */
    override fun injectDependencies() {
        ((requireActivity().application as? ViewModelCreators)
            ?.getCreators()?.get(RegistrationStepsComponentProvider::class.java)?.get() as? RegistrationStepsComponentProvider)
            ?.createStepsComponent(FragmentRouting.from(this))
            ?.inject(this)
            ?: (throw java.lang.IllegalStateException(
                "Cannot create dependency ${RegistrationStepsComponentProvider::class.java}"
            ))
    }

    override fun onInitData() {
        val items = sharedViewModel.items
        viewLifecycleOwner.lifecycleScope.launch {
            items.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.setItems(it) }
        }
        val scrollActions = sharedViewModel.scrollActions
        viewLifecycleOwner.lifecycleScope.launch {
            // Scroll actions are collected only while RESUMED, so scrolling targets a list that is
            // on screen. Items are already collected from STARTED.
            scrollActions.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { handleScrollErrorStream(it) }
        }
    }

    private fun handleScrollErrorStream(action: ScrollToErrorUiAction) {
        when (action) {
            // These actions need no work on this step.
            ScrollToErrorUiAction.Empty,
            is ScrollToErrorUiAction.Field -> return

            is ScrollToErrorUiAction.FieldWithRange -> {
                // Only the first attempt of a range action is handled here. Later attempts for the
                // same action return without scrolling or reporting.
                if (action.attempt != 0) return
                sharedViewModel.onScrollToErrorStarted()

                // Index of the first child whose offset bottom falls outside the given range
                val lastAllItemIndex = binding.rvFirstStep
                    .children
                    .indexOfFirst { v: View ->
                        !action.range.contains(action.range.first + v.bottom)
                    }
                    .takeIf { it != -1 }

                // Clamps the target to the last adapter index. For example, position 9 with 6
                // items scrolls to 5.
                val itemIndex = min(action.position, adapter.itemCount - 1)

                // Finished is reported only when the clamped target sits at or past the first
                // child that falls outside the range. Otherwise the scroll still runs, but
                // finishing is left to a later step.
                if (lastAllItemIndex != null && itemIndex >= lastAllItemIndex) {
                    sharedViewModel.onScrollToErrorFinished()
                }

                binding.rvFirstStep.scrollToPosition(itemIndex)
            }
        }
    }

    private fun setupRecyclerView() {
        val spaceSize16 = resources.getDimensionPixelSize(UiKitR.dimen.space_16)
        val spaceSize12 = resources.getDimensionPixelSize(UiKitR.dimen.space_12)
        with(binding.rvFirstStep) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@RegistrationFirstStepFragment.adapter
            // Item updates from setItems are applied without animation.
            itemAnimator = null

            addItemDecoration(
                FieldBackgroundDecoration(
                    padR = spaceSize16,
                    padT = spaceSize12,
                    padL = spaceSize16,
                    padB = spaceSize16,
                    padC = spaceSize16,
                    radius = this@RegistrationFirstStepFragment.resources.getDimensionPixelSize(UiKitR.dimen.radius_16),
                    bgColor = ColorResolver.resolveColor(
                        context = requireContext(),
                        attrId = UiKitR.attr.uikitBackgroundContent
                    ),
                    isRtl = BidiFormatter.getInstance().isRtlContext,
                )
            )
        }
    }

    companion object {
        fun create() = RegistrationFirstStepFragment()
    }
}
