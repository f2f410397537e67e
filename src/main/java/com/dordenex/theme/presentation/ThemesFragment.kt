/*
 * Shows the theme picker screen, sends each row tap to the view model as a theme choice and draws
 * rows from the view model's UI state. Dependencies come from a theme component looked up on the
 * application, which must inject the factory before the view model is first used. Two flows are
 * collected while the view is at least started. One updates row visibility, corners and radio
 * checks. The other recreates the host activity after a theme change.
 */
package com.dordenex.theme.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import app.ui.cells2.setCellCorners
import com.dordenex.core.models.ThemeEnum
import com.dordenex.routing.create
import com.dordenex.theme.impl.R
import com.dordenex.theme.impl.databinding.FragmentThemesBinding
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import viewmodel.ViewModelCreators
import di.ThemeComponent
import di.ThemeViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import clicks.setSafeOnClickListener

class ThemesFragment : BaseFragment(R.layout.fragment_themes) {

    private val binding by viewBinding(FragmentThemesBinding::bind)

    @Inject
    lateinit var viewModelFactory: ThemeViewModelFactory

    /**
     * The delegate is lazy, so the factory is built on first access; if the lateinit factory has
     * not been injected yet, that access throws.
     */
    private val viewModel: ThemeViewModel by viewModels { createViewModelFactory() }

    private var backHandled = false

    private fun createViewModelFactory(): ViewModelProvider.Factory =
        ViewModelFactoryImpl(viewModelFactory, this)

    override val isSystemBarsVisible: Boolean get() = backHandled

    override fun onInitView(savedInstanceState: Bundle?) = with(binding) {
        toolbar.setNavigationOnClickListener(::onNavigationClick)
        scAsSystem.setSafeOnClickListener { onSystemClick(it) }
        scLight.setSafeOnClickListener { onLightClick(it) }
        scDark.setSafeOnClickListener { onDarkClick(it) }
        scNight.setSafeOnClickListener { onNightClick(it) }
    }

    override fun injectDependencies() {
        // The application keeps the feature component factories keyed by their class
        val application = requireActivity().application
        // A safe cast, so an application that is not a ViewModelCreators gives null here and ends
        // in the error below, as does a missing or wrongly typed component.
        val componentFactories = (application as? ViewModelCreators)?.creators()
        val component = componentFactories?.get(ThemeComponent::class.java)?.get() as? ThemeComponent
        if (component != null) {
            // Routing is built from this fragment, so the injected graph can navigate from this
            // screen.
            component.routing(create(this@ThemesFragment)).inject(this@ThemesFragment)
            return
        }
        error("Cannot create dependency ${ThemeComponent::class.java}")
    }

    override fun onInitData() {
        // Each flow gets its own coroutine, since collect suspends until the flow ends and a
        // second collect in the same block would not start.
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and restarts it
            // on the way back up.
            viewModel.uiState().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { handleUiState(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.themeChanged().flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                // Recreating the activity makes it start again with the newly chosen theme
                // applied.
                recreateHostActivity()
            }
        }
    }

    private fun recreateHostActivity() = requireActivity().recreate()

    private fun onSystemClick(view: View) = viewModel.selectTheme(ThemeEnum.AS_SYSTEM)

    private fun onLightClick(view: View) = viewModel.selectTheme(ThemeEnum.LIGHT)

    private fun onDarkClick(view: View) = viewModel.selectTheme(ThemeEnum.DARK)

    private fun onNightClick(view: View) = viewModel.selectTheme(ThemeEnum.NIGHT)

    private fun onNavigationClick(view: View) = viewModel.goBack()

    private fun handleUiState(uiState: ThemeViewModel.UiState) = with(binding) {
        // Rows are only ever made visible here, so a theme missing from the state keeps whatever
        // visibility the layout gave its row.
        uiState.availableThemes.forEach { themeUi ->
            when (themeUi.theme) {
                ThemeEnum.AS_SYSTEM -> {
                    scAsSystem.isVisible = true
                    scAsSystem.setCellCorners(themeUi.cornerType)
                    rbAsSystem.isChecked = themeUi.isChecked
                }
                ThemeEnum.LIGHT -> {
                    scLight.isVisible = true
                    scLight.setCellCorners(themeUi.cornerType)
                    rbLight.isChecked = themeUi.isChecked
                }
                ThemeEnum.DARK -> {
                    scDark.isVisible = true
                    scDark.setCellCorners(themeUi.cornerType)
                    rbDark.isChecked = themeUi.isChecked
                }
                ThemeEnum.NIGHT -> {
                    scNight.isVisible = true
                    scNight.setCellCorners(themeUi.cornerType)
                    rbNight.isChecked = themeUi.isChecked
                }
                else -> Unit
            }
        }
    }
}
