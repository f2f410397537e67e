package app.di.factory

import app.core.provider.DependencyProvider
import app.paymentmodel.ValueHolder
import app.screenstate.ScreenState
import app.state.StateHolder
import com.dordenex.routing.NavBarScreenTypes
import javax.inject.Inject
import navbar.DashboardScreen
import navbar.MarketingScreen
import navbar.NavBarScreenCreator
import navbar.ReportsScreen
import navbar.SettingsScreen
import navbar.SupportScreen
import screen.AuthenticatorHolder
import marketing.MarketingFeature

/**
 * Фабричный класс для создания экранов навигационной панели.
 * Реализует интерфейс NavBarScreenCreator из модуля навигации.
 */
class NavBarScreenFactory @Inject constructor(
    private val dashboardFeature: ValueHolder,
    private val settingsFeature: StateHolder,
    private val supportFeature: DependencyProvider,
    private val marketingFeature: MarketingFeature,
    private val reportsFeature: ScreenState
) : NavBarScreenCreator {
    /**
     * Создает соответствующий экран на основе переданного типа.
     *
     * @param type Тип экрана для создания (из модуля навигации).
     * @return Созданный экран (AuthenticatorHolder).
     */
    override fun createScreen(type: NavBarScreenTypes): AuthenticatorHolder {
        // This when is used as an expression without an else branch, so it must cover every
        // NavBarScreenTypes subtype. A new subtype will not compile until a branch is added here.
        // Each branch calls its feature accessors on every createScreen call, so each screen gets
        // what those accessors return at that moment.
        return when (type) {
            is NavBarScreenTypes.Dashboard -> DashboardScreen(dashboardFeature.resolve().theme)
            is NavBarScreenTypes.Reports -> ReportsScreen(reportsFeature.screenState.provide())
            is NavBarScreenTypes.Marketing -> MarketingScreen(marketingFeature.provide().resolveState())
            is NavBarScreenTypes.Settings -> SettingsScreen(settingsFeature.state.wallet)
            is NavBarScreenTypes.Support -> SupportScreen(supportFeature.getComponentHolder().getComponent()
            )
        }
    }
}
