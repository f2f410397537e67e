/*
 * Gives typed access to the views of one inflated layout: a toolbar, a bottom bar, four chips, an
 * accordion, five sub-item rows, a settings cell, a swipe-to-refresh list, a loader and a no-data
 * text. The static bind method looks up each view by resource ID under a given root. It wraps the
 * sub-item rows in CellSubItemBinding objects and passes everything to the private constructor,
 * which stores the results in public final fields. If any lookup returns null, bind throws a
 * NullPointerException naming that ID, so a partly filled binding is never returned.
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

public final class FullReportBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout. Callers reach it only through getRoot, and the cast
     * in bind is what guarantees the type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CellRightAccordion accordion;

    /**
     * Filled from the view with ID bbFullReport, which arrives through the constructor parameter
     * bottomBar.
     */
    @NonNull
    public final BottomBar bbFullReport;

    @NonNull
    public final Chip chipCurrency;

    @NonNull
    public final Chip chipMarketing;

    @NonNull
    public final Chip chipPeriod;

    @NonNull
    public final Chip chipSite;

    @NonNull
    public final CellLeftIcon icon;

    @NonNull
    public final CellMiddleTitle title;

    @NonNull
    public final FrameLayout topCellFrame;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * Holds a CellSubItemBinding rather than a View, because bind finds the view with ID
     * llBonusSum and wraps it before construction. The other four CellSubItemBinding fields follow
     * the same pattern with their ll-prefixed IDs.
     */
    @NonNull
    public final CellSubItemBinding bonusSum;

    @NonNull
    public final CellSubItemBinding commissionCpa;

    @NonNull
    public final CellSubItemBinding commissionRs;

    @NonNull
    public final CellSubItemBinding companyProfit;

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
     * Comes from ID rvFullReport, and swipeRefresh below comes from ID swipeRefreshView. Searching
     * the code for the ID name will not find these fields.
     */
    @NonNull
    public final RecyclerView fullReportList;

    @NonNull
    public final SettingsCell scReportTitle;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set from the constructor parameter emptyText and looked up under ID tvNoData.
     */
    @NonNull
    public final TextView tvNoData;

    /**
     * Only bind calls this constructor, after every view it looked up by ID has passed a null
     * check. Arguments match by position. Because there are four Chip, five CellSubItemBinding,
     * two FrameLayout and two LinearLayout parameters, swapping two of the same type in bind still
     * compiles but wires, for example, the chipPeriod view into the chipCurrency field.
     */
    private FullReportBinding(
            @NonNull ConstraintLayout rootView, @NonNull CellRightAccordion accordion, @NonNull BottomBar bottomBar, @NonNull Chip chipCurrency, @NonNull Chip chipMarketing, @NonNull Chip chipPeriod,
            @NonNull Chip chipSite, @NonNull CellLeftIcon icon, @NonNull CellMiddleTitle title, @NonNull FrameLayout topCellFrame, @NonNull HorizontalScrollView horizontalScrollView, @NonNull CellSubItemBinding bonusSum, @NonNull CellSubItemBinding commissionCpa,
            @NonNull CellSubItemBinding commissionRs, @NonNull CellSubItemBinding companyProfit, @NonNull LinearLayout expandableLayout, @NonNull CellSubItemBinding registrations, @NonNull LinearLayout topCell, @NonNull Loader loader,
            @NonNull FrameLayout progress, @NonNull RecyclerView fullReportList, @NonNull SettingsCell screenTitle, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.accordion = accordion;
        this.bbFullReport = bottomBar;
        this.chipCurrency = chipCurrency;
        this.chipMarketing = chipMarketing;
        this.chipPeriod = chipPeriod;
        this.chipSite = chipSite;
        this.icon = icon;
        this.title = title;
        this.topCellFrame = topCellFrame;
        this.horizontalScrollView = horizontalScrollView;
        this.bonusSum = bonusSum;
        this.commissionCpa = commissionCpa;
        this.commissionRs = commissionRs;
        this.companyProfit = companyProfit;
        this.llExpandable = expandableLayout;
        this.registrations = registrations;
        this.topCell = topCell;
        this.loader = loader;
        this.progress = progress;
        this.fullReportList = fullReportList;
        this.scReportTitle = screenTitle;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvNoData = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves 24 required views under rootView in alphabetical ID order, from accordion to
     * tvNoData, and builds the binding only if each one is found. The first null ends the search
     * and later IDs are not checked, so a call reports just one missing view even when several are
     * absent.
     */
    @NonNull
    public static FullReportBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it still holds the ID that failed. For
        // example, if accordion through chipMarketing are found but chipPeriod is not, id equals
        // R.id.chipPeriod when control reaches the error path.
        int id;
        // A labeled block used as a forward jump. Each break skips the remaining lookups and the
        // return and lands on the error path below. The only normal exit is the return at the end
        // of the block.
        missingId: {
            id = R.id.accordion;
            // findChildViewById is generic, so this assignment inserts a cast. A view found under
            // this ID but of another class throws ClassCastException here, not the missing-view
            // error.
            CellRightAccordion accordion = ViewBindings.findChildViewById(rootView, id);
            if (accordion == null) {
                break missingId;
            }

            // Some field names do not follow the IDs: cliIcon becomes icon, cmtTitle becomes
            // title. Renaming an ID in the layout means changing the lookup
            // here, not the field.
            id = R.id.bbFullReport;
            BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.chipCurrency;
            Chip chipCurrency = ViewBindings.findChildViewById(rootView, id);
            if (chipCurrency == null) {
                break missingId;
            }

            id = R.id.chipMarketing;
            Chip chipMarketing = ViewBindings.findChildViewById(rootView, id);
            if (chipMarketing == null) {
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

            // ID flTopCell goes into the field topCellFrame, and ID llTopCell further down goes
            // into the field topCell. Keep the two apart when renaming.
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

            id = R.id.llBonusSum;
            // Kept as a plain View because it is only handed to CellSubItemBinding.bind. The null
            // check runs first, so that call never receives null.
            View bonusSum = ViewBindings.findChildViewById(rootView, id);
            if (bonusSum == null) {
                break missingId;
            }
            // Any exception thrown inside CellSubItemBinding.bind is not caught by this block. It
            // leaves this method unchanged, without the missing-ID message built below.
            CellSubItemBinding bonusSum1 = CellSubItemBinding.bind(bonusSum);

            // The resource ID is spelled llComissionCpa while the field is commissionCpa, so the
            // lookup must use the name exactly as declared in R.id.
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

            id = R.id.llExpandable;
            LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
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

            id = R.id.rvFullReport;
            RecyclerView fullReportList = ViewBindings.findChildViewById(rootView, id);
            if (fullReportList == null) {
                break missingId;
            }

            id = R.id.scReportTitle;
            SettingsCell screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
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
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all child lookups succeed. A root of
            // another type therefore throws ClassCastException here, even though every child was
            // found.
            return new FullReportBinding((ConstraintLayout) rootView, accordion, bottomBar,
                    chipCurrency, chipMarketing, chipPeriod, chipSite, icon, title, topCellFrame,
                    horizontalScrollView, bonusSum1, commissionCpa1, commissionRs1, companyProfit1,
                    expandableLayout, registrations1, topCell, loader, progress, fullReportList,
                    screenTitle, swipeRefresh, toolbar, emptyText);
        }
        // getResourceName turns the numeric ID into its full name in package:type/entry form, so a
        // missing chipPeriod yields a message ending in :id/chipPeriod. It throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as NullPointerException, the same exception type as a
        // null dereference, with the resource name in the message to tell them apart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
