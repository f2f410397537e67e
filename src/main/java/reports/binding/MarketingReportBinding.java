/*
 * Gives typed access to the views of one inflated layout rooted in a ConstraintLayout: a toolbar,
 * a bottom bar, six chips, an accordion, six sub-item rows, a settings cell, a swipe-to-refresh
 * list, a loader and a no-data text. bind looks up 27 views by resource ID under the given root
 * and wraps the sub-item rows in CellSubItemBinding objects. It passes all results to the private
 * constructor, which stores them in public final fields. A null lookup makes bind throw a
 * NullPointerException naming the missing ID; otherwise the binding is returned complete and its
 * fields never change.
 */
package reports.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordenex.reports.impl.R;
import com.dordenex.ui_common.viewcomponents.views.CellRightAccordion;

import org.melvorix.uikit.components.bottombar.BottomBar;
import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.chips.Chip;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MarketingReportBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed-in root to ConstraintLayout before it is
     * stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CellRightAccordion accordion;

    /**
     * Looked up under ID bbDownloadReport. This field keeps its ID's name, unlike icon and title.
     */
    @NonNull
    public final BottomBar bbDownloadReport;

    @NonNull
    public final Chip chipCurrency;

    @NonNull
    public final Chip chipInstrumentType;

    @NonNull
    public final Chip chipMarketingInstrument;

    @NonNull
    public final Chip chipPeriod;

    @NonNull
    public final Chip chipSite;

    @NonNull
    public final Chip chipSubId;

    /**
     * Comes from ID cliIcon, and title below comes from ID cmtTitle. These two fields do not share
     * their IDs' names, so an ID rename must change the lookup in bind, not the fields.
     */
    @NonNull
    public final CellLeftIcon icon;

    @NonNull
    public final CellMiddleTitle title;

    @NonNull
    public final FrameLayout topCellFrame;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * One of six CellSubItemBinding fields. bind finds the view with ID llAccountsWithDeposit and
     * wraps it before construction, so callers get the nested binding rather than the raw View.
     */
    @NonNull
    public final CellSubItemBinding accountsWithDeposit;

    @NonNull
    public final CellSubItemBinding commissionCpa;

    @NonNull
    public final CellSubItemBinding commissionRs;

    @NonNull
    public final CellSubItemBinding companyProfit;

    @NonNull
    public final CellSubItemBinding depositSum;

    @NonNull
    public final LinearLayout llExpandable;

    @NonNull
    public final CellSubItemBinding registrations;

    @NonNull
    public final LinearLayout topCell;

    @NonNull
    public final Loader loader;

    @NonNull
    public final FrameLayout progress;

    /**
     * Looked up under ID rvMarketingReport, and swipeRefresh below likewise comes from ID
     * swipeRefreshView.
     */
    @NonNull
    public final RecyclerView marketingReportList;

    @NonNull
    public final SettingsCell scReportTitle;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoData;

    /**
     * Reached only from bind, after every view looked up by ID has passed a null check. Arguments
     * match by position. Runs of the same type, such as the six Chips and six CellSubItemBindings,
     * let a swapped pair compile while putting, say, the chipSite view into chipPeriod. Check the
     * argument list in bind against this order after any edit.
     */
    private MarketingReportBinding(
            @NonNull ConstraintLayout rootView, @NonNull CellRightAccordion accordion, @NonNull BottomBar bbDownloadReport, @NonNull Chip chipCurrency, @NonNull Chip chipInstrumentType, @NonNull Chip chipMarketingInstrument,
            @NonNull Chip chipPeriod, @NonNull Chip chipSite, @NonNull Chip chipSubId, @NonNull CellLeftIcon icon, @NonNull CellMiddleTitle title, @NonNull FrameLayout topCellFrame, @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull CellSubItemBinding accountsWithDeposit, @NonNull CellSubItemBinding commissionCpa, @NonNull CellSubItemBinding commissionRs, @NonNull CellSubItemBinding companyProfit, @NonNull CellSubItemBinding depositSum, @NonNull LinearLayout llExpandable,
            @NonNull CellSubItemBinding registrations, @NonNull LinearLayout topCell, @NonNull Loader loader, @NonNull FrameLayout progress, @NonNull RecyclerView marketingReportList, @NonNull SettingsCell scReportTitle,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.accordion = accordion;
        this.bbDownloadReport = bbDownloadReport;
        this.chipCurrency = chipCurrency;
        this.chipInstrumentType = chipInstrumentType;
        this.chipMarketingInstrument = chipMarketingInstrument;
        this.chipPeriod = chipPeriod;
        this.chipSite = chipSite;
        this.chipSubId = chipSubId;
        this.icon = icon;
        this.title = title;
        this.topCellFrame = topCellFrame;
        this.horizontalScrollView = horizontalScrollView;
        this.accountsWithDeposit = accountsWithDeposit;
        this.commissionCpa = commissionCpa;
        this.commissionRs = commissionRs;
        this.companyProfit = companyProfit;
        this.depositSum = depositSum;
        this.llExpandable = llExpandable;
        this.registrations = registrations;
        this.topCell = topCell;
        this.loader = loader;
        this.progress = progress;
        this.marketingReportList = marketingReportList;
        this.scReportTitle = scReportTitle;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks 27 IDs in alphabetical order and returns only when every view exists. At the first
     * null it stops and leaves later IDs unchecked, so a layout missing both chipSubId and
     * tvNoData reports chipSubId alone.
     */
    @NonNull
    public static MarketingReportBinding bind(@NonNull View rootView) {
        // Reassigned just before each lookup, so on a break it names the failed view. For example,
        // if the first seven lookups succeed and chipSubId is null, id is R.id.chipSubId.
        int id;
        // Every break leaves this block past the return, so the code after the block runs only for
        // a missing view.
        missingId: {
            id = R.id.accordion;
            // The generic lookup casts the result to the local's type. A view with this ID but the
            // wrong class fails with ClassCastException instead of the missing-ID error.
            CellRightAccordion accordion = ViewBindings.findChildViewById(rootView, id);
            if (accordion == null) {
                break missingId;
            }

            id = R.id.bbDownloadReport;
            BottomBar bbDownloadReport = ViewBindings.findChildViewById(rootView, id);
            if (bbDownloadReport == null) {
                break missingId;
            }

            id = R.id.chipCurrency;
            Chip chipCurrency = ViewBindings.findChildViewById(rootView, id);
            if (chipCurrency == null) {
                break missingId;
            }

            id = R.id.chipInstrumentType;
            Chip chipInstrumentType = ViewBindings.findChildViewById(rootView, id);
            if (chipInstrumentType == null) {
                break missingId;
            }

            id = R.id.chipMarketingInstrument;
            Chip chipMarketingInstrument = ViewBindings.findChildViewById(rootView, id);
            if (chipMarketingInstrument == null) {
                break missingId;
            }

            id = R.id.chipPeriod;
            Chip chipPeriod = ViewBindings.findChildViewById(rootView, id);
            if (chipPeriod == null) {
                break missingId;
            }

            id = R.id.chipSite;
            Chip chipSite = ViewBindings.findChildViewById(rootView, id);
            if (chipSite == null) {
                break missingId;
            }

            id = R.id.chipSubId;
            Chip chipSubId = ViewBindings.findChildViewById(rootView, id);
            if (chipSubId == null) {
                break missingId;
            }

            id = R.id.cliIcon;
            CellLeftIcon icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.cmtTitle;
            CellMiddleTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.flTopCell;
            FrameLayout topCellFrame = ViewBindings.findChildViewById(rootView, id);
            if (topCellFrame == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.llAccountsWithDeposit;
            // Found as a plain View and null-checked before CellSubItemBinding.bind, so that call
            // always gets a real view. Any exception thrown inside that call escapes bind
            // unchanged.
            View accountsWithDeposit = ViewBindings.findChildViewById(rootView, id);
            if (accountsWithDeposit == null) {
                break missingId;
            }
            CellSubItemBinding accountsWithDeposit1 = CellSubItemBinding.bind(accountsWithDeposit);

            // The ID keeps the spelling llComissionCpa, and llComissionRs below does likewise,
            // while the fields are commissionCpa and commissionRs.
            id = R.id.llComissionCpa;
            View commissionCpa = ViewBindings.findChildViewById(rootView, id);
            if (commissionCpa == null) {
                break missingId;
            }
            CellSubItemBinding commissionCpa1 = CellSubItemBinding.bind(commissionCpa);

            id = R.id.llComissionRs;
            View commissionRs = ViewBindings.findChildViewById(rootView, id);
            if (commissionRs == null) {
                break missingId;
            }
            CellSubItemBinding commissionRs1 = CellSubItemBinding.bind(commissionRs);

            id = R.id.llCompanyProfit;
            View companyProfit = ViewBindings.findChildViewById(rootView, id);
            if (companyProfit == null) {
                break missingId;
            }
            CellSubItemBinding companyProfit1 = CellSubItemBinding.bind(companyProfit);

            // llDepositSum is checked after llCompanyProfit and before llExpandable, which keeps
            // the alphabetical order. Placing new lookups out of order changes which ID is
            // reported when several are missing.
            id = R.id.llDepositSum;
            View depositSum = ViewBindings.findChildViewById(rootView, id);
            if (depositSum == null) {
                break missingId;
            }
            CellSubItemBinding depositSum1 = CellSubItemBinding.bind(depositSum);

            id = R.id.llExpandable;
            LinearLayout llExpandable = ViewBindings.findChildViewById(rootView, id);
            if (llExpandable == null) {
                break missingId;
            }

            id = R.id.llRegistrations;
            View registrations = ViewBindings.findChildViewById(rootView, id);
            if (registrations == null) {
                break missingId;
            }
            CellSubItemBinding registrations1 = CellSubItemBinding.bind(registrations);

            id = R.id.llTopCell;
            LinearLayout topCell = ViewBindings.findChildViewById(rootView, id);
            if (topCell == null) {
                break missingId;
            }

            id = R.id.loader;
            Loader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rvMarketingReport;
            RecyclerView marketingReportList = ViewBindings.findChildViewById(rootView, id);
            if (marketingReportList == null) {
                break missingId;
            }

            id = R.id.scReportTitle;
            SettingsCell scReportTitle = ViewBindings.findChildViewById(rootView, id);
            if (scReportTitle == null) {
                break missingId;
            }

            id = R.id.swipeRefreshView;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after all 27 child lookups. A root of
            // another class throws ClassCastException only once every child has been found.
            return new MarketingReportBinding((ConstraintLayout) rootView, accordion, bbDownloadReport,
                    chipCurrency, chipInstrumentType, chipMarketingInstrument, chipPeriod, chipSite,
                    chipSubId, icon, title, topCellFrame, horizontalScrollView, accountsWithDeposit1,
                    commissionCpa1, commissionRs1, companyProfit1, depositSum1, llExpandable,
                    registrations1, topCell, loader, progress, marketingReportList, scReportTitle,
                    swipeRefresh, toolbar, tvNoData);
        }
        // Converts the failed numeric ID into its package:id/name string for the message.
        // getResourceName throws Resources.NotFoundException if the ID does not belong to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals a missing required view, and the message ends with the
        // resource name, such as :id/chipSubId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
