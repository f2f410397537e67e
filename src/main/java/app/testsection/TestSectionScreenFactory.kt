/*
 * Marks a ViewModelCreator for TestSettingsViewModel as a Dagger assisted factory with a generated
 * implementation.
 */
package app.testsection

import com.dordenex.test_section.impl.presentation.TestSettingsViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface TestSectionScreenFactory : ViewModelCreator<TestSettingsViewModel>
