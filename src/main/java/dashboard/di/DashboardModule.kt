/*
 * Dagger binding: PartnerReportRepository is supplied wherever DashboardRepository is injected.
 */
package dashboard.di

import app.partner.data.PartnerReportRepository
import dagger.Binds
import dagger.Module
import dashboard.domain.DashboardRepository

@Module
interface DashboardModule {
    @Binds
    fun bindDashboardRepository(impl: PartnerReportRepository): DashboardRepository
}
