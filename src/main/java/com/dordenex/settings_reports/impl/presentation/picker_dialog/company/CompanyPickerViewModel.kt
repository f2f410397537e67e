/*
 * Loads company listings for a picker dialog, narrows them to the currency in companyParamsModel,
 * and publishes them as DiffItems together with loading and refresh streams. Loading starts in
 * init, and loadCompanies stores its result in allCompanies. filterCompanies then searches
 * allCompanies locally without reloading. selectCompany marks one row, looks the company up again
 * in the listings, sends it through the router under CompanyResultKey and then emits a refresh
 * event. Errors go to errorHandler, and a failed first load leaves a single EmptyPickerItem.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.company

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import company.CompanyItem
import company.CompanyParamsModel
import company.toCompanyItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import datasource.UpdateSource
import app.defaults.CompanyDataSource
import errors.ErrorHandler
import events.createEventChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import listings.models.CompanyListingModel
import navigation.Router
import picker.EmptyPickerItem
import recycler.DiffItem
import results.CompanyResultKey

class CompanyPickerViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val companyParamsModel: CompanyParamsModel,
    private val getListingsUseCase: UpdateSource,
    private val getCompanyListingsWithAllItemScenario: CompanyDataSource
) : BaseViewModel() {
    /**
     * Holds either CompanyItem rows or a single EmptyPickerItem; init, selectCompany and
     * filterCompanies each replace it.
     */
    private val _companies = MutableStateFlow<List<DiffItem>>(emptyList())
    val companies: Flow<List<DiffItem>> = _companies

    private val _refreshEvents = createEventChannel<Unit>(viewModelScope)
    val refreshEvents: Flow<Unit> = _refreshEvents

    private val _loading = MutableStateFlow(false)
    val loading: Flow<Boolean> = _loading

    /**
     * The unfiltered rows from the last successful load. It stays empty when the load failed or
     * nothing matched, and in that case filterCompanies returns without doing anything.
     */
    private var allCompanies: List<CompanyItem> = emptyList()

    init {
        viewModelScope.launchWithCatch(
            tryBlock = {
                _loading.value = true

                _companies.update { loadCompanies() }
            },
            catchBlock = ::onLoadFailed,
            finallyBlock = ::hideLoading
        )
    }

    private fun onLoadFailed(ex: Throwable) {
        _companies.update { listOf(EmptyPickerItem) }

        errorHandler.handle(ex)
    }
    private fun hideLoading() {
        _loading.value = false
    }

    private suspend fun loadCompanies(): List<DiffItem> {
        // isWithAllItem chooses which of the two sources is read; only the companies list of the
        // result is used.
        val companiesListings = if (!companyParamsModel.isWithAllItem()) {
            getListingsUseCase.refresh(forceUpdate = false)!!
                .companies
        }else{
            getCompanyListingsWithAllItemScenario(emitEvent = false)
                .companies
        }

        val companyCurrencyId = companyParamsModel.currencyId
        // Entries named "--" are kept whatever their currency
        val companies = if (companyCurrencyId != -1L) {
            companiesListings.filter { listing -> listing.currencyId == companyCurrencyId || listing.company == "--" }
        } else {
            emptyList()
        }

        if (companies.isEmpty()) {
            return listOf(EmptyPickerItem)
        }

        // Only the final row gets lastItem = true; for example, with three matches only index 2 is
        // marked.
        val lastCompanyPosition = companies.lastIndex

        allCompanies = companies.mapIndexed { index, company ->
            company.toCompanyItem(
                selected = company.companyId == companyParamsModel.companyId,
                lastItem = index == lastCompanyPosition,
            )
        }

        return allCompanies
    }

    /**
     * Only _companies gets the new selection, while allCompanies keeps the selected flags set at
     * load time; filterCompanies rebuilds its list from allCompanies.
     */
    fun selectCompany(companyId: Long, company: String) {
        _companies.update { currentItems ->
            currentItems.map { item ->
                when (item) {
                    is CompanyItem ->
                        item.copy(selected = item.companyId == companyId)

                    else ->
                        item
                }
            }
        }

        viewModelScope.launchWithCatch(
            tryBlock = {
                val companies = getListingsUseCase.refresh(forceUpdate = false)!!.companies

                val companyListingModel = companies.firstOrNull { it.companyId == companyId } ?: CompanyListingModel.empty().copy(company = company)

                router.sendResult(
                    key = CompanyResultKey(),
                    result = Result.success(companyListingModel)
                )

                launchSafely {
                    // This runs only after router.sendResult has returned without throwing.
                    _refreshEvents.emit(Unit)
                }
            },
            catchBlock = ::onSelectFailed,
        )
    }

    private fun onSelectFailed(ex: Throwable) {
        errorHandler.handle(ex)
    }

    /**
     * Matching is a case-insensitive substring test on name, so "ab" matches "Cabot". An empty
     * query restores every row, and a query with no match shows EmptyPickerItem.
     */
    fun filterCompanies(searchValue: String) {
        if (allCompanies.isEmpty()) return

        val filtered = if (searchValue.isNotEmpty()) {
            allCompanies.filter { item ->
                item.name.lowercase().contains(searchValue.lowercase())
            }.ifEmpty { listOf(EmptyPickerItem) }
        } else {
            allCompanies
        }

        _companies.update { filtered }
    }
}
