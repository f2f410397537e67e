/*
 * Hosts the app's navigation container and wires it to injected services and a ScreenModel before
 * the activity is created. onCreate injects dependencies first, then collects the model's theme,
 * error and connection flows to restyle the activity, route or toast on errors, and show or
 * dismiss a no-connection snackbar. A listener on attached fragments updates the snackbar's bottom
 * margin whenever a nested screen resumes. The router's navigator is attached only between
 * onResume and onPause. The AppCompat delegate is wrapped once, and override configurations keep
 * only their night mode.
 */
package com.dordenex.app

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.errors.ResponseError as ErrorState
import com.dordenex.core.models.ThemeEnum
import com.dordenex.ui_common.extentions.showToast
import viewmodel.ViewModelCreators
import databinding.ActivityMainBinding
import app.di.RootComponentProvider
import app.di.ScreenAssistedFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navbar.findVisibilityAware
import navigation.NavbarComponent
import navigation.Router
import navigation.RouterOwner
import routing.RouterHolder
import app.snackbar.SnackbarController
import app.di8.ViewModelFactory
import wrappers.DelegateWrapper

class MainActivity : AppCompatActivity(), RouterOwner {

    @Inject
    lateinit var snackbarManager: SnackbarController

    @Inject
    lateinit var viewModelFactory: ScreenAssistedFactory

    private val componentProvider: RouterHolder<Router>
        get() = ApplicationLoader.getInstance().getRouterHolder()

    /**
     * Unsynchronized lazy, so it is inflated on first use, here setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }

    private val component by lazy {
        // Built lazily on the first onResume and then reused as the navigator each time.
        NavbarComponent(this, binding.container.id)
    }

    private val viewModel: ScreenModel by viewModels { createViewModelFactory() }

    private var delegate: AppCompatDelegate? = null

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return ViewModelFactory(viewModelFactory)
    }

    /**
     * Any missing link (application not a ViewModelCreators, no entry, wrong type) throws
     * IllegalStateException. It must run before viewModel is read, because the factory wraps the
     * injected viewModelFactory.
     */
    private fun injectDependencies() {
        ((application as? ViewModelCreators)
            ?.creators?.get(RootComponentProvider::class.java)
            ?.get() as? RootComponentProvider)
            ?.createComponent(getUserComponent())?.inject(this)
            ?: error("Cannot create dependency ${RootComponentProvider::class.java}")
    }

    /**
     * Only AS_SYSTEM is mapped, from the night bits of uiMode. For example, UI_MODE_NIGHT_YES
     * gives DARK, and an undefined night mode falls back to LIGHT.
     */
    private fun resolveTheme(theme: ThemeEnum): ThemeEnum {
        return if (theme == ThemeEnum.AS_SYSTEM) {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> ThemeEnum.LIGHT
                Configuration.UI_MODE_NIGHT_YES -> ThemeEnum.DARK
                else -> ThemeEnum.LIGHT
            }
        } else {
            theme
        }
    }

    private fun registerFragmentCallbacks() {
        supportFragmentManager
            .addFragmentOnAttachListener(this::onFragmentAttachedStatic)
    }

    // Lifts snackbars above the bottom navigation while the attached screen shows it.
    private fun onFragmentAttachedStatic(
        manager: FragmentManager,
        fragment: Fragment
    ) {
        // The final true makes the callbacks recursive, so screens nested deeper in the attached
        // fragment also trigger them.
        fragment.childFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, fagment: Fragment) {
                super.onFragmentResumed(fm, fagment)
                // Checks the attached fragment, not the resumed child, which only serves as the
                // trigger. Visible bottom navigation raises snackbars by its height; otherwise
                // they sit 8 spacing units up.
                val visible = fragment.findVisibilityAware()?.isVisible2() == true
                val bottomMargin2 = if (visible) {
                    resources.getDimension(org.melvorix.uikit.R.dimen.bottom_navigation_view_height)
                } else {
                    resources.getDimension(org.melvorix.uikit.R.dimen.space_8)
                }
                snackbarManager.setBottomMargin(bottomMargin2.toInt())
            }
        }, true)
    }

    private fun onError(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.BadAuth -> {
                viewModel.navigateToAuthScreen()
            }

            is ErrorState.BadDataResponse -> {
                showToast(getString(com.dordenex.ui_core.R.string.common_error_text))
            }
        }
    }

    // Keeps the requested night mode and takes everything else from the current resources.
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    // Wraps the default delegate once and reuses the wrapper afterwards.
    override fun getDelegate(): AppCompatDelegate {
        var appDelegate = delegate
        if (appDelegate == null) {
            appDelegate = DelegateWrapper.wrap(this, super.getDelegate())
            delegate = appDelegate
        }
        return appDelegate
    }

    /**
     * Also supplies the argument to createComponent during injection.
     */
    override fun getUserComponent(): Router = componentProvider.getRouter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so fragments restored there, which fire the attach listener
        // that uses snackbarManager, find it set.
        injectDependencies()
        // Not gated by lifecycle. lifecycleScope runs on the immediate main dispatcher, so a value
        // emitted without suspending is applied before the layout is inflated.
        lifecycleScope.launch {
            viewModel.themeStream().collect {
                setTheme(resolveTheme(it).toThemeStyleRes())
            }
        }
        // Registered before super.onCreate so fragments restored during creation are caught too.
        registerFragmentCallbacks()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Only on a fresh start. After recreation, the fragment manager restores the existing
        // screens.
        if (savedInstanceState == null) {
            viewModel.openStarterScreen()
        }
        lifecycleScope.launch {
            // Errors are handled only while the activity is at least STARTED.
            viewModel.errors()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { onError(it) }
        }
        lifecycleScope.launch {
            viewModel.connectionStatus()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { isConnected ->
                    if (isConnected) {
                        snackbarManager.dismissCurrent()
                    } else {
                        snackbarManager.showStyled(
                            binding.root,
                            getString(com.dordenex.ui_core.R.string.no_connection_title),
                            getString(com.dordenex.ui_core.R.string.no_connection_description),
                            org.melvorix.uikit.R.drawable.ic_glyph_info_circle_filled,
                            supportFragmentManager.fragments.lastOrNull()
                                ?.findVisibilityAware()?.isVisible2() == true
                        )
                    }
                }
        }
    }

    override fun onPause() {
        // Removing the navigator here and setting it in onResume means router commands reach this
        // activity only while it is resumed.
        componentProvider.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        componentProvider.getNavigatorHolder().setNavigator(component)
    }
}
