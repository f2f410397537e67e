package app.reports.di3

import app.payment.PartnerPaymentRepositoryImpl
import app.payment2.PartnerPaymentRepository
import app.payments.PaymentRepositoryImpl
import crypto.rates.TokenRateRepository
import dagger.Binds
import dagger.Module

/**
 * The payment history graph's repositories: the balance (partner payment) and the hold sum and
 * history (payments) repositories behind the interfaces their loaders take.
 */
@Module
interface PaymentHistoryModule {
    @Binds
    fun bindPartnerPaymentRepository(impl: PartnerPaymentRepositoryImpl): PartnerPaymentRepository

    @Binds
    fun bindTokenRateRepository(impl: PaymentRepositoryImpl): TokenRateRepository
}
