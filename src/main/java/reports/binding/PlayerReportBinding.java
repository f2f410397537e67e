/*
 * Binds an already inflated player report layout to typed public fields, so callers reach its
 * views without repeated id lookups. The static bind method searches under the given root for each
 * required id in a fixed order. It stops at the first absent view and throws with that view's
 * resource name; otherwise it passes every result to the private constructor, which stores them in
 * final fields. The llDepositSum and llProfitSum views are wrapped in CellSubItemBinding objects
 * rather than exposed raw. getRoot returns the root as a ConstraintLayout, so the layout's top
 * view must have that class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.reports.impl.R;
import com.dordenex.ui_common.viewcomponents.views.CellRightAccordion;

import org.melvorix.uikit.components.bottombar.BottomBar;
import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.chips.Chip;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;

public final class PlayerReportBinding implements ViewBinding {
  /**
   * Root passed to bind, kept private and exposed only through getRoot; it is the view under which
   * every lookup in bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellRightAccordion accordion;

  /**
   * Filled from the view with id bbDownloadReport, so a missing bar is reported under that id
   * name, not under bottomBar.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final Chip companyChip;

  @NonNull
  public final Chip countryChip;

  @NonNull
  public final Chip currencyChip;

  @NonNull
  public final Chip marketingInstrumentChip;

  @NonNull
  public final Chip periodChip;

  @NonNull
  public final Chip playerIdChip;

  @NonNull
  public final Chip siteChip;

  @NonNull
  public final Chip subIdChip;

  @NonNull
  public final CellLeftIcon icon;

  @NonNull
  public final CellMiddleTitle title;

  @NonNull
  public final FrameLayout topCellFrame;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Holds a CellSubItemBinding built from the view found under llDepositSum instead of that view
   * itself; profitSum is built the same way from llProfitSum.
   */
  @NonNull
  public final CellSubItemBinding depositSum;

  @NonNull
  public final LinearLayout expandable;

  @NonNull
  public final CellSubItemBinding profitSum;

  @NonNull
  public final LinearLayout topCellLayout;

  @NonNull
  public final Loader loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView playerReportList;

  @NonNull
  public final SettingsCell reportTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView noDataText;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each final
   * field is assigned exactly once.
   */
  private PlayerReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellRightAccordion accordion, @NonNull BottomBar bottomBar,
      @NonNull Chip companyChip, @NonNull Chip countryChip, @NonNull Chip currencyChip,
      @NonNull Chip marketingInstrumentChip, @NonNull Chip periodChip, @NonNull Chip playerIdChip,
      @NonNull Chip siteChip, @NonNull Chip subIdChip, @NonNull CellLeftIcon icon,
      @NonNull CellMiddleTitle title, @NonNull FrameLayout topCellFrame,
      @NonNull HorizontalScrollView scrollView, @NonNull CellSubItemBinding depositSum,
      @NonNull LinearLayout expandable, @NonNull CellSubItemBinding profitSum,
      @NonNull LinearLayout topCellLayout, @NonNull Loader loader, @NonNull FrameLayout progress,
      @NonNull RecyclerView playerReportList, @NonNull SettingsCell reportTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.accordion = accordion;
    this.bottomBar = bottomBar;
    this.companyChip = companyChip;
    this.countryChip = countryChip;
    this.currencyChip = currencyChip;
    this.marketingInstrumentChip = marketingInstrumentChip;
    this.periodChip = periodChip;
    this.playerIdChip = playerIdChip;
    this.siteChip = siteChip;
    this.subIdChip = subIdChip;
    this.icon = icon;
    this.title = title;
    this.topCellFrame = topCellFrame;
    this.scrollView = scrollView;
    this.depositSum = depositSum;
    this.expandable = expandable;
    this.profitSum = profitSum;
    this.topCellLayout = topCellLayout;
    this.loader = loader;
    this.progress = progress;
    this.playerReportList = playerReportList;
    this.reportTitle = reportTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.noDataText = noDataText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns to a local of the expected class, so a view found under the right id but
   * of another class fails with ClassCastException at that step, not through the missing-view
   * path. Nothing is inflated here; rootView must already hold the full hierarchy.
   */
  @NonNull
  public static PlayerReportBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Labeled block: every failed null check breaks out to the code after it, skipping the return.
    // Lookups run in declaration order, so when several views are missing only the first is
    // reported; if chipCountry and tvNoData are both absent, id still holds chipCountry at the
    // break.
    missingId: {
      id = R.id.accordion;
      CellRightAccordion accordion = ViewBindings.findChildViewById(rootView, id);
      if (accordion == null) {
        break missingId;
      }

      id = R.id.bbDownloadReport;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.chipCompany;
      Chip companyChip = ViewBindings.findChildViewById(rootView, id);
      if (companyChip == null) {
        break missingId;
      }

      id = R.id.chipCountry;
      Chip countryChip = ViewBindings.findChildViewById(rootView, id);
      if (countryChip == null) {
        break missingId;
      }

      id = R.id.chipCurrency;
      Chip currencyChip = ViewBindings.findChildViewById(rootView, id);
      if (currencyChip == null) {
        break missingId;
      }

      id = R.id.chipMarketingInstrument;
      Chip marketingInstrumentChip = ViewBindings.findChildViewById(rootView, id);
      if (marketingInstrumentChip == null) {
        break missingId;
      }

      id = R.id.chipPeriod;
      Chip periodChip = ViewBindings.findChildViewById(rootView, id);
      if (periodChip == null) {
        break missingId;
      }

      id = R.id.chipPlayerId;
      Chip playerIdChip = ViewBindings.findChildViewById(rootView, id);
      if (playerIdChip == null) {
        break missingId;
      }

      id = R.id.chipSite;
      Chip siteChip = ViewBindings.findChildViewById(rootView, id);
      if (siteChip == null) {
        break missingId;
      }

      id = R.id.chipSubId;
      Chip subIdChip = ViewBindings.findChildViewById(rootView, id);
      if (subIdChip == null) {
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
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.llDepositSum;
      // Looked up as a plain View because it is only passed on to CellSubItemBinding.bind, so no
      // narrower type is needed.
      View llDepositSum = ViewBindings.findChildViewById(rootView, id);
      if (llDepositSum == null) {
        break missingId;
      }
      CellSubItemBinding depositSum = CellSubItemBinding.bind(llDepositSum);

      id = R.id.llExpandable;
      LinearLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.llProfitSum;
      View llProfitSum = ViewBindings.findChildViewById(rootView, id);
      if (llProfitSum == null) {
        break missingId;
      }
      CellSubItemBinding profitSum = CellSubItemBinding.bind(llProfitSum);

      id = R.id.llTopCell;
      LinearLayout topCellLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCellLayout == null) {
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

      id = R.id.rvPlayerReport;
      RecyclerView playerReportList = ViewBindings.findChildViewById(rootView, id);
      if (playerReportList == null) {
        break missingId;
      }

      id = R.id.scReportTitle;
      SettingsCell reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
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
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast runs last, so a root that is not a
      // ConstraintLayout fails with ClassCastException even though every child was found.
      return new PlayerReportBinding((ConstraintLayout) rootView, accordion, bottomBar, companyChip,
          countryChip, currencyChip, marketingInstrumentChip, periodChip, playerIdChip, siteChip,
          subIdChip, icon, title, topCellFrame, scrollView, depositSum, expandable, profitSum,
          topCellLayout, loader, progress, playerReportList, reportTitle, swipeRefresh, toolbar,
          noDataText);
    }
    // Turns the int id left by the break into its resource name, for example
    // <package>:id/chipCountry, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
