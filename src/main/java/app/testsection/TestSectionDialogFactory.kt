/*
 * Marks a ViewModelCreator for TestSectionInputViewModel as a Dagger assisted factory, so Dagger
 * generates its implementation.
 */
package app.testsection

import com.dordenex.test_section.impl.presentation.dialog.TestSectionInputViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface TestSectionDialogFactory : ViewModelCreator<TestSectionInputViewModel>
