/*
 * Shows the first registration step as a vertical list of form fields, with every user event
 * forwarded to a view model shared with the parent fragment. onInitView sets up the list, its
 * adapter and its decoration. onInitData then starts two collectors: field states refill the
 * adapter, and scroll-to-error actions move the list to a failing field. A Field action for step 0
 * only asks the view model to hide the app bar. A later FieldWithRange action does the actual
 * scroll.
 */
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
import app.auth.binding.FirstStepListBinding as RegistrationStepFragmentBinding
import app.di.registration.RegistrationStepsComponentProvider
import kotlin.math.min
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UiKitR
import viewmodel.ViewModelCreators

class RegistrationFirstStepFragment : BaseFragment(R.layout.registration_step_fragment) {

    private val binding by viewBinding(RegistrationStepFragmentBinding::bind)
    /**
     * Scoped to the parent fragment so that all step fragments share one state.
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val sharedViewModel: RegistrationSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Built once per fragment instance and kept across view recreations. Each callback only
     * delegates to the shared view model.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RegistrationFieldsAdapter(
            onCheckBoxFieldClick = { sharedViewModel.onCheckboxToggled(it) },
            onAgreementFieldClick = { sharedViewModel.onLinkClick(it.registrationFieldTypeEnum) },
            onTextPickerFieldClick = { sharedViewModel.onPickerFieldClicked(it) },
            onPasswordRequirementsBlockClick = { sharedViewModel.togglePasswordRequirements() },
            onPhoneCodeClick = { sharedViewModel.onPhoneCodeClick() },
            onUserInput = { text, regFieldType -> sharedViewModel.onUserInputChanged(text, regFieldType) },
            endIconClickListener = { sharedViewModel.onEmailInfoClicked() }
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupRecyclerView()
    }

    /**
     * Walks the chain from the application to its creators map to the component provider. A null
     * or a wrong type at any link ends in IllegalStateException.
     */
    override fun injectDependencies() {
        ((requireActivity().application as? ViewModelCreators)
            ?.creators()?.get(RegistrationStepsComponentProvider::class.java)?.get() as? RegistrationStepsComponentProvider)
            ?.createStepsComponent(FragmentRouting.from(this))
            ?.injectFirstStep(this)
            ?: (throw java.lang.IllegalStateException(
                "Cannot create dependency ${RegistrationStepsComponentProvider::class.java}"
            ))
    }

    override fun onInitData() {
        val items = sharedViewModel.getFirstStepFieldStateStream()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled below that
            // state, so the adapter is never fed while the view is stopped.
            items.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.setItems(it) }
        }
        val scrollActions = sharedViewModel.scrollToErrorStream()
        viewLifecycleOwner.lifecycleScope.launch {
            // Scroll actions are collected only while RESUMED, so they act only on a list that is
            // in the foreground.
            scrollActions.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { handleScrollErrorStream(it) }
        }
    }

    private fun handleScrollErrorStream(action: ScrollToErrorUiAction) {
        when (action) {
            ScrollToErrorUiAction.Empty -> return

            // The app bar is shown; collapsing it makes the view model send the field again with
            // the visible range.
            is ScrollToErrorUiAction.Field -> if (action.step == 0) sharedViewModel.hideAppBar()

            is ScrollToErrorUiAction.FieldWithRange -> {
                // Only scroll actions for step 0 are handled here.
                if (action.step != 0) return

                // Index of the first child whose offset bottom falls outside the given range
                val lastAllItemIndex = binding.rvFirstStep
                    .children
                    .indexOfFirst { v: View ->
                        !action.range.contains(action.range.first + v.bottom)
                    }
                    .takeIf { it != -1 }

                // Clamps the requested index to the last adapter position; for example, index 9
                // with 6 items becomes 5.
                val itemIndex = min(action.index, adapter.itemCount - 1)

                // Compares the target position with the index of the first child outside the
                // range. For example, with range 0..800 and child bottoms 200, 400 and 900, the
                // third child fails the check, so lastAllItemIndex is 2, and a target of 3
                // triggers the reset. If every child fits, no reset is sent.
                if (lastAllItemIndex != null && itemIndex >= lastAllItemIndex) {
                    sharedViewModel.resetScrollToError()
                }

                // Runs for every step-0 FieldWithRange action, whether or not a reset was sent.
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
            // With no item animator, the lists passed to setItems replace rows without change
            // animations.
            itemAnimator = null

            // Draws the field background with 16-unit spacing on the start, end, bottom and
            // between items, and 12 at the top. The layout direction is taken from the default
            // BidiFormatter's locale context.
            addItemDecoration(
                FieldBackgroundDecoration(
                    endSpacingPx = spaceSize16,
                    topSpacingPx = spaceSize12,
                    startSpacingPx = spaceSize16,
                    bottomSpacingPx = spaceSize16,
                    middleSpacingPx = spaceSize16,
                    cornersRadiusPx = this@RegistrationFirstStepFragment.resources.getDimensionPixelSize(UiKitR.dimen.radius_16),
                    backgroundColor = ColorResolver.resolveColor(
                        context = requireContext(),
                        attrId = UiKitR.attr.uikitBackgroundContent
                    ),
                    isRtl = BidiFormatter.getInstance().isRtlContext,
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
         * Takes no arguments, so the fragment carries no Bundle state of its own.
         */
        fun create() = RegistrationFirstStepFragment()
    }
}
