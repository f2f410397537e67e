/*
 * Dagger assisted factory producing the pager's PaymentHistoryViewModel through the
 * ViewModelCreator contract.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PaymentHistoryPagerViewModelFactory : ViewModelCreator<PaymentHistoryViewModel>
