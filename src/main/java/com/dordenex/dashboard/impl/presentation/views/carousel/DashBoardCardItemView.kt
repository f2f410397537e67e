/*
 * Card view with a title, an icon and a sum text, built from a view binding inside this
 * ConstraintLayout. At construction it reads first values from styled XML attributes. Later,
 * setInfo fills the card from a DashBoardCardUiModel. It shows either the sum or a shimmering
 * placeholder, depending on whether the sum text is empty.
 */
package com.dordenex.dashboard.impl.presentation.views.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import shimmer.startShimmer
import shimmer.stopShimmer
import org.melvorix.uikit.R
import com.dordenex.dashboard.impl.presentation.views.carousel.adapter.DashBoardCardUiModel
import ui.binding.DashboardCardItemBinding

class DashBoardCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dashBoardCardItemStyle
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent adds the inflated child views to this layout.
     */
    private val binding = DashboardCardItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Undoes the loading look that setInfo sets: the sum shows, the placeholder hides and the
     * shimmer stops. INVISIBLE keeps the placeholder's space, so the card does not resize.
     */
    private fun showCurrency() = with(binding) {
        currency.visibility = View.VISIBLE
        shimmerCurrency.visibility = View.INVISIBLE

        this@DashBoardCardItemView.stopShimmer()
    }

    private fun setCurrency(sumText: String) {
        binding.currency.text = sumText
    }

    private fun setIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
    }

    private fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    private fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setInfo(item: DashBoardCardUiModel) {
        setTitle(item.title)
        setCurrency(item.valueSumText)
        setIcon(item.iconRes)

        // An empty sum means the value is still loading
        if (item.valueSumText.isEmpty()) {
            startShimmer()
            binding.currency.visibility = View.INVISIBLE
            binding.shimmerCurrency.visibility = View.VISIBLE

            return
        }

        showCurrency()
    }

    init {

        // Attributes not set in XML fall back to the style given by defStyleAttr, which by default
        // is dashBoardCardItemStyle.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DashBoardCardItemView,
            defStyleAttr,
            0
        ).apply {

            // A missing title or sum attribute becomes empty text, not null.
            setTitle(getString(R.styleable.DashBoardCardItemView_dashBoardCardItemTitle) ?: "")
            setCurrency(getString(R.styleable.DashBoardCardItemView_dashBoardCardItemCurrency) ?: "")
            setIcon(getDrawable(R.styleable.DashBoardCardItemView_icon))

            // The TypedArray must be recycled once read, and nothing may read it after this call.
            recycle()
        }
    }
}
