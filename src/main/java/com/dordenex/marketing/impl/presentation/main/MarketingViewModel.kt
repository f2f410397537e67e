/*
 * Builds the four-entry marketing menu, publishes it through a state flow, and sends each tapped
 * entry to its own screen. The list is built once, inside a coroutine that init starts on
 * viewModelScope through launchWithCatch. If building fails, the error is only printed and the
 * flow keeps its empty list. onMarketingClick is the only way back in: it maps a MarketingType to
 * a Router screen.
 */
package com.dordenex.marketing.impl.presentation.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.marketing.screens.AffiliateLinksScreen
import app.marketing.screens.PromoCodeListScreen
import app.marketing.screens.PromoMaterialScreen
import app.marketing.screens.SitesScreen
import app.navigation.Router
import app.recycler.DiffItem
import app.resources.ResourceManager
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.melvorix.uikit.R.drawable

class MarketingViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    /**
     * Starts as an empty list, so anything collecting sees that empty list first and then the
     * filled menu once the init coroutine has run.
     */
    private val items: MutableStateFlow<List<DiffItem>> = MutableStateFlow(emptyList())
    /**
     * Typed as plain Flow so callers can read but not write; the backing StateFlow still hands
     * each new collector its latest list.
     */
    val itemsLiveData: Flow<List<DiffItem>>
        get() = items

    init {
        // Anything thrown in tryBlock, including while a string resource is read, goes to
        // catchBlock, and items is left as it was.
        viewModelScope.launchWithCatch(
            tryBlock = {
                items.update {
                    getMenuItems()
                }
            },
            catchBlock = { logError(it) }
        )
    }

    /**
     * Corner types follow list order: TOP for the first entry, NONE for the middle ones and BOTTOM
     * for the last, so the cells draw as one rounded group. A new middle entry should use NONE,
     * with TOP and BOTTOM kept at the two ends.
     */
    private fun getMenuItems(): List<DiffItem> = run {
        val items = ArrayList<MarketingUiModel>()
        items.add(
            MarketingUiModel(
                title = resourceManager.getString(
                    R.string.marketing_my_sites
                ),
                iconRes = drawable.ic_glyph_social_network,
                cornersType = CellCornersType.TOP,
                marketingType = MarketingType.MY_SITES
            )
        )
        items.add(
            MarketingUiModel(
                title = resourceManager.getString(
                    R.string.marketing_affiliate_links

                ),
                iconRes = drawable.ic_glyph_grid,
                cornersType = CellCornersType.NONE,
                marketingType = MarketingType.AFFILIATE_LINKS
            )
        )
        items.add(
            MarketingUiModel(
                title = resourceManager.getString(
                    R.string.marketing_promo_codes
                ),
                iconRes = drawable.ic_glyph_coupon,
                cornersType = CellCornersType.NONE,
                marketingType = MarketingType.PROMO_CODES
            )
        )
        items.add(
            MarketingUiModel(
                title = resourceManager.getString(
                    R.string.marketing_promo_materials
                ),
                iconRes = drawable.ic_glyph_picture,
                cornersType = CellCornersType.BOTTOM,
                marketingType = MarketingType.PROMO_MATERIALS
            )
        )
        items
    }

    /**
     * Each branch passes a new screen instance to navigateTo.
     */
    fun onMarketingClick(marketingType: MarketingType) {
        when (marketingType) {
            MarketingType.MY_SITES -> router.navigateTo(SitesScreen())
            MarketingType.AFFILIATE_LINKS -> router.navigateTo(AffiliateLinksScreen())
            MarketingType.PROMO_CODES -> router.navigateTo(PromoCodeListScreen())
            MarketingType.PROMO_MATERIALS -> router.navigateTo(PromoMaterialScreen())
        }
    }

    /**
     * Prints the stack trace and does nothing else.
     */
    private fun logError(it: Throwable) {
        it.printStackTrace()
    }
}
