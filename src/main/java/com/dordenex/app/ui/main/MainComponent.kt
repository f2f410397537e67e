/*
 * Dagger component for the main screen. Its factory takes a NavBarRouter, an ErrorDetails and a
 * ConfigHolder as bound instances, and the component injects MainFragment with them.
 */
package com.dordenex.app.ui.main

import app.config3.ConfigHolder
import dagger.BindsInstance
import dagger.Component
import app.errors.ErrorDetails
import app.navbar.NavBarRouter

@Component
interface MainComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance navBarRouter: NavBarRouter,
            @BindsInstance applicationSettingsRepository: ErrorDetails,
            @BindsInstance getCommonConfigUseCase: ConfigHolder,
        ): MainComponent
    }

    fun inject(fragment: MainFragment)
}
