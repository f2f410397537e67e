/*
 * Dagger generates the implementation of this assisted factory for PaymentHistoryPeriodViewModel,
 * and its creation method comes from ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period.PaymentHistoryPeriodViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PaymentHistoryPeriodViewModelFactory :
    ViewModelCreator<PaymentHistoryPeriodViewModel>
