/*
 * Marks SettingsCell rows as first or last so the profile list draws them as grouped blocks; it
 * never sets any offsets on outRect. For each child it looks up the bound item and its neighbours
 * in the ProfileAdapter's item list and picks the flags from their types.
 */
package com.dordenex.profile.impl.presentation.profile

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.items.HeaderUiModel
import app.ui.items.ProfileButtonUiModel
import app.ui.items.UserUiModel
import org.melvorix.uikit.components.cells.SettingsCell
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ProfileItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view) as? AdapterDelegateViewBindingViewHolder<*, *> ?: return
        // The cast below to ProfileAdapter is reached only when the adapter passes this check.
        if (parent.adapter !is AsyncListDifferDelegationAdapter<*>) return

        val position = parent.getChildAdapterPosition(view)
        val items = (parent.adapter as ProfileAdapter).items

        // getOrNull returns null for indices outside the list, so the first row has a null prev
        // and the final row has a null next.
        val item = items.getOrNull(position)
        val prev = items.getOrNull(position - 1)
        val next = items.getOrNull(position + 1)

        // Rows whose binding root is not a SettingsCell get no flags at all.
        val cell = holder.binding.root as? SettingsCell ?: return

        // Cells are grouped between headers: a group starts after a header and ends before a header, a button or the list end.
        when {
            // User and button rows stand alone, so each is both first and last.
            item is UserUiModel || item is ProfileButtonUiModel -> {
                cell.setFirst(true)
                cell.setLast(true)
            }
            else -> {
                // With the list from createItems, phone (index 4) is followed by messenger and is
                // not last, while messenger (index 5) is followed by the payment header and is
                // last, and the payment data row (index 8) is followed by a button and is last
                // too.
                val isLast =
                    next is HeaderUiModel || next is ProfileButtonUiModel || parent.adapter?.itemCount == position + 1
                cell.setFirst(prev is HeaderUiModel)
                cell.setLast(isLast)
            }
        }
    }

}
