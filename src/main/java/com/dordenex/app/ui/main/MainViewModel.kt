/*
 * Drives the main screen's bottom navigation bar by forwarding tab selections to NavBarRouter and
 * exposing its command stream. Each collected command's screen type is saved in SavedStateHandle
 * and restored into the router on creation, so the selection survives recreation. A support flag
 * is exposed as a flow.
 */
package com.dordenex.app.ui.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.dordenex.routing.NavBarScreenTypes
import com.dordenex.routing.bottom_nav_bar.NavBarCommandState
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import app.config3.ConfigHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import app.navbar.NavBarRouter

class MainViewModel @AssistedInject constructor(
    private val navBarRouter: NavBarRouter,
    private val getCommonConfigUseCase: ConfigHolder,
    @Assisted
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * The flag is read from the config once at construction, so later config changes are not
     * reflected.
     */
    private val commonConfigFlow = MutableStateFlow(getCommonConfigUseCase.getConfig().hasSupport)

    init {
        // This is empty on a first launch. After recreation it holds the last screen type that
        // observeCommands saw.
        savedStateHandle.get<NavBarScreenTypes>(NAVBAR_SCREEN_TYPES_KEY)?.let {
            navBarRouter.setCurrentScreen(it)
        }
    }

    // Launches the block in viewModelScope and prints the stack trace of any failure
    private fun launchSafelyOnIo(block: suspend () -> Unit) {
        viewModelScope.launchWithCatch({ throwable -> throwable.printStackTrace() }, context = Dispatchers.IO) {
            block()
        }
    }

    fun resetNavBar() {
        navBarRouter.clear()
    }

    fun observeCommands(): Flow<NavBarCommandState> = navBarRouter.observeState()
        .onEach {
            // The save happens only while the returned flow is being collected.
            savedStateHandle[NAVBAR_SCREEN_TYPES_KEY] = it.screenType
        }

    fun getCommonConfig(): Flow<Boolean> = commonConfigFlow

    fun onNavBarScreenSelected(navBarScreenType: NavBarScreenTypes, reselectCount: Int) {
        launchSafelyOnIo {
            val currentScreen = navBarRouter.getCurrentScreenType()
            when {
                // Screens are compared by key(). A different tab switches screens, reselecting the
                // current tab with a positive count navigates to it again, and a zero count does
                // nothing.
                navBarScreenType.key() != currentScreen.key() -> navBarRouter.setCurrentScreen(navBarScreenType)
                reselectCount > 0 -> navBarRouter.navigateTo(currentScreen, false)
                else -> Unit
            }
        }
    }

    private companion object {
        private const val NAVBAR_SCREEN_TYPES_KEY = "NavBarScreenTypes"
    }
}
