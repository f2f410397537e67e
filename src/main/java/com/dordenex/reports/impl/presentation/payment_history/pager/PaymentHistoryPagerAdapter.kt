/*
 * Supplies a ViewPager2 with one fragment per PaymentHistoryPage entry, in declaration order: the
 * ticket status page at position 0, then payment history.
 */
package com.dordenex.reports.impl.presentation.payment_history.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dordenex.reports.impl.presentation.payment_history.history.PaymentHistoryFragment
import com.dordenex.reports.impl.presentation.payment_history.pager.model.PaymentHistoryPage
import com.dordenex.reports.impl.presentation.payment_history.ticketstatus.TicketStatusFragment

internal class PaymentHistoryPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {

        // Position indexes entries directly, so a position outside 0 until getItemCount throws,
        // and reordering the enum reorders the pages.
        val fragment = when (PaymentHistoryPage.entries[position]) {

            PaymentHistoryPage.TICKET_STATUS -> {
                TicketStatusFragment.newInstance()
            }

            PaymentHistoryPage.PAYMENT_HISTORY -> {
                PaymentHistoryFragment.create()
            }
        }

        return fragment
    }

    override fun getItemCount() = PaymentHistoryPage.entries.size
}
