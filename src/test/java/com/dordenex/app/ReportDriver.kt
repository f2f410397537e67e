package com.dordenex.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.app.ui.main.MainFragment
import com.dordenex.dashboard.impl.presentation.DashboardFragment
import com.dordenex.reports.impl.presentation.reports.ReportsFragment
import org.robolectric.Shadows.shadowOf
import partnerapi.Account
import partnerapi.TokenInfo
import preferences.SecurePreferences
import session.TokenStorage
import com.dordenex.reports.impl.R as ReportsR

/** Signed in through the token store: the app starts on the dashboard and the Reports tab is tapped. */
internal fun AppDriver.openReportsMenu(account: Account): FragmentActivity {
    val tokens = TokenStorage(SecurePreferences(context, context.packageName))
    tokens.saveAuthToken(server.state.issue(account, TokenInfo.Kind.ACCESS))
    tokens.saveRefreshToken(server.state.issue(account, TokenInfo.Kind.REFRESH))
    val activity = start().get()
    waitFor("the dashboard") { topFragment(activity) as? DashboardFragment }
    val main = activity.supportFragmentManager.fragments.first { it is MainFragment }
    click(main.requireView().findViewById<View>(R.id.reportsTabBarItem)!!)
    shadowOf(Looper.getMainLooper()).idle()
    waitFor("the reports menu") { topFragment(activity) as? ReportsFragment }
    return activity
}

/** The menu's row [row] tapped; the report it opens (a pager when its tab is on top) once shown. */
internal inline fun <reified F : Fragment> AppDriver.openReport(activity: FragmentActivity, row: Int): F {
    val list = topFragment(activity)!!.requireView().findViewById<RecyclerView>(ReportsR.id.rvReports)!!
    click(waitFor("report row $row") { list.findViewHolderForAdapterPosition(row) }.itemView)
    return waitFor("the report") { topFragment(activity)?.let { it as? F ?: it.parentFragment as? F } }
}
