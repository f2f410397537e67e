/*
 * Turns each registration view state from the upstream flow into the field items the view model
 * builds for step index 1.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import app.registration.password.PhoneFieldItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondStepFieldStateMap(
    val upstream: Flow<RegistrationSharedViewModel.RegistrationViewState>,
    val viewModel: RegistrationSharedViewModel
): Flow<List<PhoneFieldItem>> {
    override suspend fun collect(collector: FlowCollector<List<PhoneFieldItem>>) {
        // Upstream is collected afresh for each collector, and every state emits one list, even if
        // unchanged.
        upstream.collect { state: RegistrationSharedViewModel.RegistrationViewState ->
            collector.emit(viewModel.buildFieldItems(state,1))
        }
    }
}
