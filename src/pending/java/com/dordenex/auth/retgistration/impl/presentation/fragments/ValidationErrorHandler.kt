/*
 * invoke builds a field-to-error map, then updates the view model in order: switch step if needed,
 * apply that step's errors, and finally replace serverErrors in the state flow.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.onexservice.exeptions.ValidationException
import fielderrors.RegistrationFieldError
import fieldmappers.serverErrorToRegistrationFieldType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Maps server validation errors to registration fields, moves to the first step that has errors
 * and stores the errors in the shared state.
 */
private class ValidationErrorHandler(
    private val validationException: ValidationException,
    private val viewModel: RegistrationSharedViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val errors = validationException.errorMap
            .mapNotNull { (serverErrorKey, message) ->
                val fieldKey = serverErrorKey.serverErrorToRegistrationFieldType() ?: return@mapNotNull null
                val typedError =
                    if (fieldKey == RegistrationFieldTypeEnum.TRAFFIC_SOURCE) {
                        // Traffic source gets the fixed invalid-link error, discarding the server
                        // message; other fields keep the message.
                        fieldKey to RegistrationFieldError.InvalidLinkError
                    } else {
                        fieldKey to RegistrationFieldError.TextError(message)
                    }
                typedError
            }.toMap()

        val errorFields = errors.keys
        // Steps are checked 0, 1, 2 in order, so errors on steps 1 and 2 select 1.
        val nextStep = when {
            viewModel.hasErrorsForStep(0, errorFields) -> 0
            viewModel.hasErrorsForStep(1, errorFields) -> 1
            viewModel.hasErrorsForStep(2, errorFields) -> 2
            else -> null
        }

        if (nextStep != null) {
            if (viewModel.currentStep().step != nextStep) {
                viewModel.advanceStep().invoke(nextStep)
            }
            viewModel.applyErrors(errors = errors, step = nextStep)
        }
        // Runs even when no step matched, so an empty map becomes serverErrors.
        viewModel.stateFlow().update { state ->
            state.copy(serverErrors = errors)
        }
    }
}
