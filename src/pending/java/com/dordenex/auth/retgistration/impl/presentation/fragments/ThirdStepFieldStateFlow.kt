/*
 * Wraps a view-state flow so each emitted state arrives downstream as third-step field items.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import app.registration.password.PhoneFieldItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThirdStepFieldStateFlow(
    private val flow: Flow<RegistrationSharedViewModel.RegistrationViewState>,
    private val model: RegistrationSharedViewModel,
) : Flow<List<PhoneFieldItem>> {
    override suspend fun collect(collector: FlowCollector<List<PhoneFieldItem>>) {
        // Each collection re-collects the source, and the collector calls buildStepFields with
        // step 2.
        flow.collect(ThirdStepFieldStateCollector(collector, model))
    }
}
