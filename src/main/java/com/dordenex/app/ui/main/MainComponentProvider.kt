/*
 * Holds three injected dependencies and builds a MainComponent from them on demand.
 */
package com.dordenex.app.ui.main

import app.config3.ConfigHolder
import app.errors.ErrorDetails
import app.navbar.NavBarRouter
import viewmodel.ComponentProvider
import javax.inject.Inject

class MainComponentProvider @Inject constructor(
    private val navBarRouter: NavBarRouter,
    private val applicationSettingsRepository: ErrorDetails,
    private val getCommonConfigUseCase: ConfigHolder,
) : ComponentProvider {
    /**
     * Each call creates a new component, and the same three held instances are bound into every
     * one of them.
     */
    fun createComponent(): MainComponent = DaggerMainComponent.factory().create(
        navBarRouter, applicationSettingsRepository, getCommonConfigUseCase,
    )
}
