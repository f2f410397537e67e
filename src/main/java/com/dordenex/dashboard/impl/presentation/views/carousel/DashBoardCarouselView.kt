/*
 * Shows a pager of five dashboard sum cards with a page indicator bound to it. Callers move it
 * between three states. showEmptyState loads cards with empty sums and locks swiping.
 * showPlaceholders puts a dash on every card. updateSums fills in real values. Each call rebuilds
 * the whole card list and then jumps, without animation, to savedPosition. savedPosition is
 * recorded when the empty state starts and is also restored from saved instance state. This keeps
 * the user's page across reloads and recreation.
 */
package com.dordenex.dashboard.impl.presentation.views.carousel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.dashboard.DashboardCardAdapter
import com.dordenex.dashboard.impl.presentation.views.carousel.adapter.DashBoardCardUiModel
import com.dordenex.ui_core.R
import dashboard.binding.DashboardCarouselBinding

class DashBoardCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = DashboardCarouselBinding.inflate(LayoutInflater.from(context), this)

    /**
     * One adapter instance, made on first use during init and shared by every later setItems call.
     */
    private val dashBoardCardAdapter by lazy { createDashBoardCardAdapter() }

    /**
     * Page index to return to after the cards are rebuilt. It is updated only by showEmptyState
     * and onRestoreInstanceState.
     */
    private var savedPosition = 0

    private fun createDashBoardCardAdapter() = DashboardCardAdapter()

    /**
     * The list order and ids are fixed: available withdraw 0, yesterday 1, currentMonthSum under
     * the win_30_day title 2, monthSum under the current_month title 3, total 4. This order
     * differs from the parameter order, so callers pass by name.
     */
    private fun createCarouselItems(
        totalSum: String,
        yesterdaySum: String,
        currentMonthSum: String,
        monthSum: String,
        availableWithdraw: String,
    ): List<DashBoardCardUiModel> = listOf(
        DashBoardCardUiModel(
            id = 0,
            iconRes = org.melvorix.uikit.R.drawable.ic_glyph_cashback,
            title = context.getString(R.string.available_win),
            valueSumText = availableWithdraw
        ),
        DashBoardCardUiModel(
            id = 1,
            iconRes = org.melvorix.uikit.R.drawable.ic_glyph_circle_cashback,
            title = context.getString(R.string.yesterday_win),
            valueSumText = yesterdaySum
        ),
        DashBoardCardUiModel(
            id = 2,
            iconRes = org.melvorix.uikit.R.drawable.ic_glyph_calendar_inactive,
            title = context.getString(R.string.win_30_day),
            valueSumText = currentMonthSum
        ),
        DashBoardCardUiModel(
            id = 3,
            iconRes = org.melvorix.uikit.R.drawable.ic_glyph_chart,
            title = context.getString(R.string.current_month),
            valueSumText = monthSum
        ),
        DashBoardCardUiModel(
            id = 4,
            iconRes = org.melvorix.uikit.R.drawable.ic_glyph_circle_check,
            title = context.getString(R.string.total_win),
            valueSumText = totalSum
        ),
    )


    /**
     * Every card gets the dash text. It is not empty, so any card view that treats empty as
     * loading shows it as plain text. Swiping is enabled again.
     */
    fun showPlaceholders(){
        with(binding){
            viewPager.isUserInputEnabled = true
            dashBoardCardAdapter.setItems(
                createCarouselItems("—", "—", "—", "—", "—")
            )
            viewPager.setCurrentItem(savedPosition, false)
        }
    }

    /**
     * Replaces all five cards at once. Calling it again with the same strings still rebuilds the
     * whole list.
     */
    fun updateSums(
        totalSum: String,
        yesterdaySum: String,
        currentMonthSum: String,
        monthSum: String,
        availableWithdraw: String,
    ) {
        with(binding) {
            dashBoardCardAdapter.setItems(
                createCarouselItems(
                    totalSum = totalSum,
                    yesterdaySum = yesterdaySum,
                    currentMonthSum = currentMonthSum,
                    monthSum = monthSum,
                    availableWithdraw = availableWithdraw
                )
            )

            // Unlocks swiping, which showEmptyState turned off.
            viewPager.isUserInputEnabled = true

            viewPager.setCurrentItem(savedPosition, false)
        }
    }

    /**
     * Empty sums are what DashBoardCardItemView.setInfo treats as still loading.
     */
    fun showEmptyState() {
        // The position must be read before setItems replaces the cards. Otherwise the pager may
        // already have moved.
        savedPosition = binding.viewPager.currentItem
        binding.viewPager.isUserInputEnabled = false

        dashBoardCardAdapter.setItems(
            createCarouselItems("", "", "", "", "")
        )

        // For example, if the user was on page 3 when loading began, the pager stays on page 3 and
        // later calls return there.
        binding.viewPager.setCurrentItem(savedPosition, false)
    }

    init {
        orientation = VERTICAL

        // The adapter must be attached before the page control is bound, because the indicator
        // reads the pager's adapter.
        binding.viewPager.adapter = dashBoardCardAdapter

        binding.pageControl.setViewPager2(binding.viewPager)
    }

    /**
     * The restored index is only stored here. It takes effect at the next showPlaceholders,
     * updateSums or showEmptyState call.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        savedPosition = savedState.currentItem
    }

    /**
     * If the superclass returns null, null is returned and the current page is not saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = superState?.let { SavedState(it) }
        savedState?.currentItem = binding.viewPager.currentItem
        return savedState
    }

    /**
     * Carries the pager's current page on top of the parent view's saved state. The int is written
     * after the parent's data and read back in the same order.
     */
    private class SavedState : BaseSavedState {
        var currentItem = 0

        constructor(superState: Parcelable) : super(superState)

        constructor(parcel: Parcel) : super(parcel) {
            currentItem = parcel.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentItem)
        }

        companion object SavedStateCompanion {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {

                    override fun createFromParcel(parcel: Parcel) =
                        SavedState(parcel)

                    override fun newArray(size: Int): Array<SavedState?> =
                        arrayOfNulls(size)
                }
        }
    }

}
