package com.dordenex.dashboard.impl.presentation

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import click.setChipClickListener
import views.setClickListener
import com.dordenex.dashboard.impl.R
import dashboard.binding.DashboardContentBinding
import com.dordenex.dashboard.impl.presentation.DashboardViewModel.CurrencyFilterState
import com.dordenex.dashboard.impl.presentation.DashboardViewModel.DashboardInfoState
import com.dordenex.dashboard.impl.presentation.DashboardViewModel.PeriodFilterState
import com.dordenex.dashboard.impl.presentation.DashboardViewModel.SummaryItemsState
import com.dordenex.dashboard.impl.presentation.DashboardViewModel.ToolbarState
import com.dordenex.dashboard.impl.presentation.DashboardViewModel.SnackbarEffect
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import dashboard.di.DashboardAssistedFactory
import dashboard.di.DashboardComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import shimmer.ShimmerAnimationHelper
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import viewmodel.ViewModelCreators

/**
 * Фрагмент главного экрана дашборда.
 */
class DashboardFragment : BaseFragment(R.layout.fragment_dashboard) {

    /**
     * Инжектируемая фабрика создания [DashboardViewModel].
     */
    @Inject
    lateinit var viewModelFactory: DashboardAssistedFactory

    /**
     * Инжектируемый сервис отображения snackbar-событий дашборда.
     */
    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * Биндинг контента экрана.
     */
    private val binding by viewBinding(DashboardContentBinding::bind)

    /**
     * ViewModel текущего экрана.
     */
    private val viewModel by viewModels<DashboardViewModel> { createViewModelFactory() }

    /**
     * Лаунчер runtime-разрешения на отправку уведомлений.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            onPostNotificationsResult(isGranted)
        }

    /**
     * Обрабатывает факт выдачи или отказа в разрешении на уведомления.
     *
     * @param isGranted `true`, если разрешение выдано; `false`, если отказано.
     */
    private fun onPostNotificationsResult(isGranted: Boolean) {
        viewModel.onNotificationPermissionResult(isGranted = isGranted)
    }

    /**
     * Клик по тулбару.
     *
     * @param view нажатый тулбар.
     */
    private fun onNavigationClick(view: View) {
        viewModel.onProfileClicked()
    }

    /**
     * Тап по чипу валюты в блоке статистики.
     *
     * @param view нажатый чип.
     */
    private fun onCurrencyChipClick(view: View) {
        viewModel.onCurrencyFilterClicked()
    }

    /**
     * Тап по чипу периода в блоке статистики.
     *
     * @param view нажатый чип.
     */
    private fun onPeriodChipClick(view: View) {
        viewModel.onPeriodFilterClicked()
    }

    /**
     * Клик по кнопке «Сгенерировать ссылку».
     *
     * @param view нажатая ячейка генерации ссылок.
     */
    private fun onGenerateLinksClick(view: View) {
        viewModel.onMarketingClicked()
    }

    /**
     * Swipe-to-refresh goes through the same path as a screen resume, so both reload the same way.
     */
    private fun onRefresh() {
        viewModel.onScreenResumed()
    }

    /**
     * Создает [ViewModelProvider.Factory] для связывания с [androidx.fragment.app.viewModels].
     */
    private fun createViewModelFactory() : ViewModelProvider.Factory =
        ViewModelFactoryImpl(
            viewModelFactory = viewModelFactory,
            owner = this,
        )

    /**
     * Внедряет зависимости фрагмента через [DashboardComponentProvider].
     */
    override fun injectDependencies() {
        // The application must implement ViewModelCreators and hold a creator keyed by
        // DashboardComponentProvider's class; otherwise this is null.
        val viewModelProvider = requireActivity().application
            .let { application ->
                application as? ViewModelCreators
            }
            ?.creators?.get(DashboardComponentProvider::class.java)

        // Any missing creator or wrong provider type falls through to the IllegalStateException,
        // so the fragment never runs with uninjected fields.
        viewModelProvider
            ?.get()
            ?.let { componentProvider ->
                componentProvider as? DashboardComponentProvider
            }
            ?.createComponent(
                router = FragmentRouting.getRouter(fragment = this),
            )?.inject(fragment = this)
            ?: throw IllegalStateException("Cannot create dependency ${DashboardComponentProvider::class.java}")
    }

    /**
     * При создании фрагмента запрашивает во ViewModel разрешение на уведомления, если оно нужно.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching viewModel here builds it through createViewModelFactory, which reads the
        // lateinit viewModelFactory, so injection must already have run or this throws.
        viewModel.requestNotificationPermissionIfNeeded()
    }

    /**
     * Подписывается на потоки состояний и событий [DashboardViewModel] с учетом жизненного цикла.
     */
    override fun onInitData() {
        // Each stream is collected in its own coroutine so a slow handler on one does not hold up
        // the others; collection pauses below STARTED and resumes on restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.toolbarState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    handleToolbarState(toolbarState = state)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.snackbarEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    handleUiEventStream(uiEvent = event)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dashboardInfoState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    handleDashBoardCardState(dashBoardCardState = state)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.summaryItemsState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    handleSummaryState(summaryItemsState = state)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currencyFilterState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    handleCurrencyFilterState(currencyFilterState = state)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.periodFilterState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    handlePeriodFilterState(periodFilterState = state)
                }
        }
        // Collected on the view lifecycle because it writes to binding; collection ends with the
        // view, so it never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.retryEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Stops the spinner started by swipe-to-refresh; without this it keeps
                    // spinning after the retry finishes.
                    binding.swipeRefresh.isRefreshing = false
                }
        }
        // Collected only while RESUMED; each resume event is turned into a retry, so data reloads
        // every time the screen comes back to the front.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .refreshEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    viewModel.onRetryClicked()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while RESUMED, so the system permission dialog is launched only when
            // this screen is in the foreground.
            viewModel.notificationPromptEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older
                    // devices the prompt event is dropped and onNotificationPermissionResult is
                    // never called.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
        }
    }

    /**
     * Привязывает обработчики кликов к элементам toolbar, сводки и кнопки генерации ссылки.
     * Также устанавливает обработчик обновления свайпом.
     */
    private fun onInitView() {
        // Click handlers are bound once per view creation; each just forwards to the ViewModel.
        binding.toolbar.setClickListener(::onNavigationClick)

        binding.summaryLayout.chipCurrency.setChipClickListener {
            onCurrencyChipClick(it)
        }

        binding.summaryLayout.chipPeriod.setChipClickListener {
            onPeriodChipClick(it)
        }

        binding.generateLinksCell.setClickListener(::onGenerateLinksClick)

        binding.swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }


    /**
     * Обрабатывает состояние тулбара.
     *
     * @param toolbarState последнее состояние toolbar.
     */
    private fun handleToolbarState(toolbarState: ToolbarState) {
        renderToolbar(toolbarState)
    }

    /**
     * Отображает заголовок, подзаголовок и иконку профиля в тулбаре.
     *
     * @param toolbarState состояние toolbar для отображения.
     */
    private fun renderToolbar(toolbarState: ToolbarState) {
        binding.toolbar.apply {
            title = toolbarState.userUiModel.title
            subtitle = toolbarState.userUiModel.subtitle
            setProfileIcon(toolbarState.userUiModel.profileIcon)
            // Profile info is shown as soon as any toolbar state arrives, including the first one.
            setProfileInfoShown(true)
        }
    }

    /**
     * Показывает snackbar по событию ошибки загрузки пользователя.
     *
     * @param uiEvent однократное событие дашборда.
     */
    private fun handleUiEventStream(uiEvent: SnackbarEffect) {
        // The when covers every UiEvent type; a new event type has to be handled here.
        when (uiEvent) {
            is SnackbarEffect.UserLoadErrorSnackEffect -> {
                // Shown on the root view with no action button, so the user cannot retry from the
                // snackbar.
                snackbarManager.show(
                    anchor = binding.root,
                    title = uiEvent.message,
                    typeAction = SnackbarAction.NoAction,
                    typeDuration = SnackbarDuration.CustomDuration,
                )
            }
        }
    }

    /**
     * Обрабатывает состояние фильтра валюты и рендерит chip валюты в блоке сводки.
     *
     * @param currencyFilterState последнее состояние currency-chip.
     */
    private fun handleCurrencyFilterState(currencyFilterState: CurrencyFilterState) {
        renderCurrencyFilter(currencyFilterState)
    }

    /**
     * Отображает chip валюты по текущему состоянию фильтра.
     *
     * @param currencyFilterState состояние currency-chip для отображения.
     */
    private fun renderCurrencyFilter(currencyFilterState: CurrencyFilterState) {
        when (currencyFilterState) {
            is CurrencyFilterState.CurrencyFilterContent -> {
                // isInvisible keeps the shimmer's layout space, so swapping it with the chip does
                // not shift neighbouring views.
                binding.summaryLayout.shimmerChipCurrency.isInvisible = true
                binding.summaryLayout.chipCurrency.isVisible = true
                binding.summaryLayout.chipCurrency.text = currencyFilterState.currencyFilterUiModel.currency
            }

            is CurrencyFilterState.CurrencyFilterError -> {
                binding.summaryLayout.shimmerChipCurrency.isInvisible = true
                binding.summaryLayout.chipCurrency.isVisible = true
                // On error the chip shows the generic currency title instead of a value from the
                // state.
                binding.summaryLayout.chipCurrency.text = getString(com.dordenex.ui_core.R.string.currency_title)
            }

            CurrencyFilterState.CurrencyFilterLoading -> {
                // Loading hides the chip but keeps its space, so the shimmer takes its place
                // without a layout jump.
                binding.summaryLayout.chipCurrency.isInvisible = true
                binding.summaryLayout.shimmerChipCurrency.isVisible = true
            }
        }
    }

    /**
     * Обрабатывает состояние фильтра периода и рендерит chip периода в блоке сводки.
     *
     * @param periodFilterState последнее состояние period-chip.
     */
    private fun handlePeriodFilterState(periodFilterState: PeriodFilterState) {
        renderPeriodFilter(periodFilterState)
    }

    /**
     * Отображает chip периода по текущему состоянию фильтра.
     *
     * @param periodFilterState состояние period-chip для отображения.
     */
    private fun renderPeriodFilter(periodFilterState: PeriodFilterState) {
        when (periodFilterState) {
            is PeriodFilterState.PeriodFilterContent -> {
                binding.summaryLayout.shimmerChipPeriod.isInvisible = true
                binding.summaryLayout.chipPeriod.isVisible = true
                binding.summaryLayout.chipPeriod.text = periodFilterState.periodFilterUiModel.dashBoardReportPeriodName
            }

            is PeriodFilterState.PeriodFilterError -> {
                binding.summaryLayout.shimmerChipPeriod.isInvisible = true
                binding.summaryLayout.chipPeriod.isVisible = true
                // Unlike the currency chip, the period error state carries its own text to show.
                binding.summaryLayout.chipPeriod.text = periodFilterState.periodText
            }

            PeriodFilterState.PeriodFilterLoading -> {
                binding.summaryLayout.chipPeriod.isInvisible = true
                binding.summaryLayout.shimmerChipPeriod.isVisible = true
            }
        }
    }

    /**
     * Обрабатывает состояние блока сводки: метки, контейнер сводки и значения.
     * При ошибке вместо значений отображаются прочерки.
     *
     * @param summaryItemsState последнее состояние summary-контента.
     */
    private fun handleSummaryState(summaryItemsState: SummaryItemsState) {
        renderSummary(summaryItemsState)
    }

    /**
     * Отображает блок сводки: при загрузке запускается шиммер контейнера сводки,
     * при контенте показываются метки и значения, при ошибке выставляются прочерки.
     *
     * @param summaryItemsState состояние summary-блока для отображения.
     */
    private fun renderSummary(summaryItemsState: SummaryItemsState) {
        when (summaryItemsState) {
            is SummaryItemsState.SummaryItemsContent -> {
                // The shimmer is stopped before the labels are shown, so it is not left animating
                // under the content.
                ShimmerAnimationHelper.stopShimmer(binding.summaryLayout.rootLayoutAlias)
                // false shows the labels and hides the shimmer group before their text is set.
                setLabelsVisible(isInvisible = false)
                binding.summaryLayout.depositLabel.text = summaryItemsState.summaryItemsUiModel.primaryValue
                binding.summaryLayout.activePlayerLabel.text = summaryItemsState.summaryItemsUiModel.secondaryValue
                binding.summaryLayout.directLinksLabel.text = summaryItemsState.summaryItemsUiModel.tertiaryValue
                binding.summaryLayout.commissionLabel.text = summaryItemsState.summaryItemsUiModel.balance
            }

            // Error keeps the labels visible, like content, so the block layout does not change.
            SummaryItemsState.SummaryItemsError -> {
                ShimmerAnimationHelper.stopShimmer(binding.summaryLayout.rootLayoutAlias)
                setLabelsVisible(isInvisible = false)
                // On error every value becomes an em dash instead of keeping stale or empty text.
                binding.summaryLayout.depositLabel.text = "—"
                binding.summaryLayout.activePlayerLabel.text = "—"
                binding.summaryLayout.directLinksLabel.text = "—"
                binding.summaryLayout.commissionLabel.text = "—"
            }

            SummaryItemsState.SummaryItemsLoading -> {
                ShimmerAnimationHelper.startShimmer(binding.summaryLayout.rootLayoutAlias)
                // Passing true hides the labels and shows the shimmer group; the parameter name
                // means "hide", not "show".
                setLabelsVisible(isInvisible = true)
            }
        }
    }

    /**
     * Синхронизирует видимость меток и контейнера шиммера в блоке сводки.
     *
     * @param isInvisible признак скрытия меток summary.
     */
    private fun setLabelsVisible(isInvisible: Boolean) {
        binding.summaryLayout.depositLabel.isInvisible = isInvisible
        binding.summaryLayout.activePlayerLabel.isInvisible = isInvisible
        binding.summaryLayout.directLinksLabel.isInvisible = isInvisible
        binding.summaryLayout.commissionLabel.isInvisible = isInvisible
        // The shimmer group is shown exactly when the labels are hidden, so one of the two is
        // always visible.
        binding.summaryLayout.summaryShimmerContentGroup.isInvisible = !isInvisible
    }

    /**
     * Обрабатывает состояние карточки дашборда и обновляет [binding.carouselView]:
     * при контенте передает суммы в карусель, при ошибке включает плейсхолдеры,
     * при загрузке показывает пустое состояние.
     *
     * @param dashBoardCardState последнее состояние карусели дашборда.
     */
    private fun handleDashBoardCardState(dashBoardCardState: DashboardInfoState) {
        renderDashBoardCard(dashBoardCardState)
    }

    /**
     * Отображает карусель по состоянию карточки: обновляет суммы при успешной
     * загрузке, включает режим плейсхолдеров при ошибке или пустое состояние во время загрузки.
     *
     * @param dashBoardCardState состояние карусели, которое нужно отрисовать.
     */
    private fun renderDashBoardCard(dashBoardCardState: DashboardInfoState) {
        when (dashBoardCardState) {
            is DashboardInfoState.DashboardInfoContent -> {
                binding.carouselView.updateSums(
                    totalSum = dashBoardCardState.dashBoardInfoUiModel.totalBalance,
                    yesterdaySum = dashBoardCardState.dashBoardInfoUiModel.currentBalance,
                    currentMonthSum = dashBoardCardState.dashBoardInfoUiModel.bonusBalance,
                    monthSum = dashBoardCardState.dashBoardInfoUiModel.frozenBalance,
                    availableWithdraw = dashBoardCardState.dashBoardInfoUiModel.withdrawableBalance,
                )
            }
            // Error switches the carousel to placeholders; the sums from earlier content are not
            // shown again.
            DashboardInfoState.DashboardInfoError -> binding.carouselView.showPlaceholders()

            // Loading clears the carousel to its empty state rather than keeping previous sums.
            DashboardInfoState.DashboardInfoLoading -> binding.carouselView.showEmptyState()
        }
    }

    /**
     * Инициализирует представление экрана через [onInitView]:
     * настраивает тулбар, чипы периода и валюты в [binding.summaryLayout],
     * кнопку генерации ссылок и обновление свайпом.
     *
     * @param savedInstanceState сохраненное состояние фрагмента.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // Delegates to the private overload, which does not need the saved state.
        onInitView()
    }

    companion object {
        /**
         * Creates the fragment with no arguments; it needs none to start.
         */
        fun newInstance(): DashboardFragment = DashboardFragment()
    }
}
