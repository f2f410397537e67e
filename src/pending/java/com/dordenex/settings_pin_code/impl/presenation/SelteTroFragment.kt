package com.dordenex.settings_pin_code.impl.presenation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.routing.FragmentRouting
import com.dordenex.settings_pin_code.impl.R
import seltetro.ui.SelteTroBinding as FragmentSelteTroBinding
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R as UiCoreR
import viewmodel.ViewModelCreators
import kotlinx.coroutines.launch
import seltetro.SelteTroComponentProvider
import seltetro.SelteTroViewModelFactory
import javax.inject.Inject

class SelteTroFragment : BaseFragment(R.layout.fragment_settings_pin_code) {

    private val binding by viewBinding(FragmentSelteTroBinding::bind)

    override val isSystemBarsVisible: Boolean
        get() = backHandled

    private var backHandled = false

    /**
     * Created lazily on first access, so injectDependencies must have set viewModelFactory by
     * then, or the lateinit read throws.
     */
    private val viewModel: SelteTroViewModel by viewModels { createViewModelFactory() }

    @Inject
    lateinit var viewModelFactory: SelteTroViewModelFactory

    @SuppressLint("ClickableViewAccessibility")
    override fun onInitView(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
            
            activatePinCodeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    viewModel.onPinCodeToggled(isChecked)
                }
            }
            activatePinCodeCell.setOnClickListener { 
                // Requests the opposite of the current switch value. The switch itself changes
                // only when new state is collected.
                viewModel.onPinCodeToggled(!activatePinCodeSwitch.isChecked)
            }
            changePinCodeCell.setOnClickListener {
                viewModel.onChangePinCodeClicked()
            }
            
            useBiometrySwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    viewModel.onBiometryToggled(isChecked)
                }
            }
            useBiometryCell.setOnClickListener {
                viewModel.onBiometryToggled(!useBiometrySwitch.isChecked)
            }
        }
    }

    override fun injectDependencies() {
        val application = requireActivity().application
        val provider = (application as? ViewModelCreators)
            ?.creators
            ?.get(SelteTroComponentProvider::class.java)
            ?.get() as? SelteTroComponentProvider
        // Throws IllegalStateException if the application lacks ViewModelCreators or has no provider
        // registered.
        checkNotNull(provider) { "Cannot create dependency ${SelteTroComponentProvider::class.java}" }
        provider.createComponent(
            FragmentRouting.create(this)
        ).inject(fragment = this@SelteTroFragment)
    }

    override fun onInitData() {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                state
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                    .collect {
                    binding.activatePinCodeSwitch.isChecked = it.activatePinCodeChecked
                    binding.changePinCodeCell.isEnabled = it.activatePinCodeChecked
                    binding.useBiometrySwitch.isChecked = it.useBiometryChecked
                    // When biometry is unsupported, the cell stays disabled whatever
                    // useBiometryEnabled says.
                    if (!it.biometrySupported) {
                        binding.useBiometryTitle.setTitle(UiCoreR.string.biometry_not_available)
                        binding.useBiometryCell.isEnabled = false
                    } else {
                        binding.useBiometryTitle.setTitle(UiCoreR.string.use_biometry)
                        binding.useBiometryCell.isEnabled = it.useBiometryEnabled
                    }
                }
            }
        }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactoryImpl(viewModelFactory, this)
    }

    companion object {
        fun create(): SelteTroFragment {
            return SelteTroFragment()
        }
    }
}
