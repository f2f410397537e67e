package com.dordenex.auth.retgistration.impl.presentation.fragments

import app.registration.password.PhoneFieldItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each view state into the field items of the third registration step.
 */
class ThirdStepFieldStateCollector<T : RegistrationSharedViewModel.RegistrationViewState>(
    private val collector: FlowCollector<List<PhoneFieldItem>>,
    private val model: RegistrationSharedViewModel,
) : FlowCollector<T> {
    /**
     * Index 2 is the third step, since step indices here start at zero (0, 1, 2).
     */
    override suspend fun emit(value: T) {
        collector.emit(buildStepFields(model, value, 2))
    }
}
