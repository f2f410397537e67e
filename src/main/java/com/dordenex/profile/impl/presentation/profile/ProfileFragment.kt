/*
 * Shows the profile screen as a list in a RecyclerView, with a loader overlay and an error text.
 * The injected factory builds the view model, whose button callback goes into the adapter. Two
 * view-scoped coroutines collect the view model's view state and loading flag while the view is at
 * least STARTED, and they drive the list, error text and loader.
 */
package com.dordenex.profile.impl.presentation.profile

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.profile.impl.R
import com.dordenex.profile.impl.databinding.FragmentProfileBinding
import com.dordenex.routing.fragmentRouting
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import app.profile.di.ProfileComponentProvider
import app.profile.di.ProfileViewModelFactory
import kotlinx.coroutines.launch
import viewmodel.ViewModelCreators
import javax.inject.Inject

class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory
    private val binding by viewBinding(FragmentProfileBinding::bind)
    /**
     * Built lazily through the injected factory, so injection has to happen before the first
     * access, or the lateinit field throws.
     */
    private val viewModel by viewModels<ProfileViewModel> {
        ViewModelFactoryImpl(
            viewModelFactory,
            this
        )
    }

    /**
     * NONE skips synchronization, so it must only be touched from one thread; its first access
     * also creates the view model.
     */
    private val adapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        ProfileAdapter(viewModel::onProfileButtonClick)
    }

    override val isSystemBarsVisible: Boolean = false

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { viewModel.goBack() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ProfileItemDecoration())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached to let the old list be released.
        binding.recyclerView.adapter = null
    }

    private fun handleLoadingUiState(isOn: Boolean) {
        binding.loader.isVisible = isOn
        binding.loaderBackground.isVisible = isOn
    }

    // Looks up the profile component registered in the application and injects this fragment.
    override fun injectDependencies() {
        (requireActivity().application as? ViewModelCreators)?.creators
            ?.get(ProfileComponentProvider::class.java)
            ?.get()
            ?.let { it as? ProfileComponentProvider }
            ?.createComponent(router = fragmentRouting(this))
            ?.inject(this)
            ?: error("Cannot create dependency ${ProfileComponentProvider::class.java}")
    }

    override fun onInitData() {
        // The scope is cancelled when the view is destroyed, and flowWithLifecycle pauses
        // collection below STARTED and restarts it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeViewState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The error text shows only for Error. A state that is not Data leaves the
                    // adapter's previous items in place.
                    binding.tvError.isVisible = it == ProfileViewModel.ViewState.Error
                    (it as? ProfileViewModel.ViewState.Data)?.run {
                        adapter.setItems(this.value)
                    }
                }
        }
        // This is a separate coroutine because the collect above suspends and never reaches a
        // second collect.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeLoading()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleLoadingUiState(it) }
        }
    }
}
