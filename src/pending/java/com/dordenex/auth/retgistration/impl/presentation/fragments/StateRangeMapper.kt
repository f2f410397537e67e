/*
 * Suspending mapper that attaches an IntRange to a field scroll-to-error action, otherwise
 * producing the empty action.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

private class StateRangeMapper : suspend (
    RegistrationSharedViewModel.ScrollToErrorUiAction,
    Boolean,
    IntRange
) -> RegistrationSharedViewModel.ScrollToErrorUiAction {
    override suspend fun invoke(
        p1: RegistrationSharedViewModel.ScrollToErrorUiAction,
        p2: Boolean,
        p3: IntRange
    ): RegistrationSharedViewModel.ScrollToErrorUiAction {
        // Only a Field action with p2 false keeps label and state plus the range; anything else
        // becomes Empty.
        return if (p1 is RegistrationSharedViewModel.ScrollToErrorUiAction.Field && !p2) {
            RegistrationSharedViewModel.ScrollToErrorUiAction.FieldWithRange(p1.label, p1.state, p3)
        } else {
            RegistrationSharedViewModel.ScrollToErrorUiAction.Empty
        }
    }
}
