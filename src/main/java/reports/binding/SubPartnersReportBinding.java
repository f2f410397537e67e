/*
 * Binds the inflated sub-partner report layout, rooted in a ConstraintLayout, to typed public
 * fields. bind searches under the given root for each required id in a fixed order. It stops at
 * the first absent view and throws with that view's resource name; otherwise it passes everything
 * to the private constructor. Three views, llCPA, llProfit and llRegistrationDate, are each
 * wrapped in a CellSubItemBinding before being stored. Unlike PlayerReportBinding, several fields
 * keep the raw id names, such as bbDownloadReport, llExpandable, scReportTitle and tvNoData.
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

public final class SubPartnersReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed view to ConstraintLayout only
   * after every child lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellRightAccordion accordion;

  @NonNull
  public final BottomBar bbDownloadReport;

  @NonNull
  public final Chip currencyChip;

  @NonNull
  public final Chip periodChip;

  /**
   * Bound from chipRegistrationDate, which bind checks right after chipPeriod, so this id is
   * reported as missing only when every earlier view was found.
   */
  @NonNull
  public final Chip registrationDateChip;

  @NonNull
  public final CellLeftIcon icon;

  @NonNull
  public final CellMiddleTitle title;

  @NonNull
  public final FrameLayout topCellFrame;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * cpaSum, profitSum and registrationDateSum are CellSubItemBinding objects built from llCPA,
   * llProfit and llRegistrationDate, not the raw views.
   */
  @NonNull
  public final CellSubItemBinding cpaSum;

  @NonNull
  public final LinearLayout llExpandable;

  @NonNull
  public final CellSubItemBinding profitSum;

  @NonNull
  public final CellSubItemBinding registrationDateSum;

  @NonNull
  public final LinearLayout topCellLayout;

  @NonNull
  public final Loader loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView subPartnersList;

  @NonNull
  public final SettingsCell scReportTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only bind calls this, after every required view has proved non-null, so each final field is
   * set once.
   */
  private SubPartnersReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellRightAccordion accordion, @NonNull BottomBar bbDownloadReport,
      @NonNull Chip currencyChip, @NonNull Chip periodChip, @NonNull Chip registrationDateChip,
      @NonNull CellLeftIcon icon, @NonNull CellMiddleTitle title, @NonNull FrameLayout topCellFrame,
      @NonNull HorizontalScrollView scrollView, @NonNull CellSubItemBinding cpaSum,
      @NonNull LinearLayout llExpandable, @NonNull CellSubItemBinding profitSum,
      @NonNull CellSubItemBinding registrationDateSum, @NonNull LinearLayout topCellLayout,
      @NonNull Loader loader, @NonNull FrameLayout progress,
      @NonNull RecyclerView subPartnersList, @NonNull SettingsCell scReportTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.accordion = accordion;
    this.bbDownloadReport = bbDownloadReport;
    this.currencyChip = currencyChip;
    this.periodChip = periodChip;
    this.registrationDateChip = registrationDateChip;
    this.icon = icon;
    this.title = title;
    this.topCellFrame = topCellFrame;
    this.scrollView = scrollView;
    this.cpaSum = cpaSum;
    this.llExpandable = llExpandable;
    this.profitSum = profitSum;
    this.registrationDateSum = registrationDateSum;
    this.topCellLayout = topCellLayout;
    this.loader = loader;
    this.progress = progress;
    this.subPartnersList = subPartnersList;
    this.scReportTitle = scReportTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A view of the wrong class under a required id fails with ClassCastException when it is
   * assigned to its typed local, before the missing-view check is reached. The layout must already
   * be inflated under rootView.
   */
  @NonNull
  public static SubPartnersReportBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Any failed null check breaks here, with id holding the id just tried. Because the order is
    // fixed, a layout missing both chipPeriod and tvNoData yields a message naming chipPeriod.
    missingId: {
      id = R.id.accordion;
      CellRightAccordion accordion = ViewBindings.findChildViewById(rootView, id);
      if (accordion == null) {
        break missingId;
      }

      // The field is bbDownloadReport but the id is bbDownloadReport. A missing bar is reported by that
      // id name.
      id = R.id.bbDownloadReport;
      BottomBar bbDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (bbDownloadReport == null) {
        break missingId;
      }

      id = R.id.chipCurrency;
      Chip currencyChip = ViewBindings.findChildViewById(rootView, id);
      if (currencyChip == null) {
        break missingId;
      }

      id = R.id.chipPeriod;
      Chip periodChip = ViewBindings.findChildViewById(rootView, id);
      if (periodChip == null) {
        break missingId;
      }

      id = R.id.chipRegistrationDate;
      Chip registrationDateChip = ViewBindings.findChildViewById(rootView, id);
      if (registrationDateChip == null) {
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

      id = R.id.llCPA;
      // Fetched as a plain View because it only feeds CellSubItemBinding.bind on the next line;
      // the same holds for llProfit and llRegistrationDate.
      View llCPA = ViewBindings.findChildViewById(rootView, id);
      if (llCPA == null) {
        break missingId;
      }
      CellSubItemBinding cpaSum = CellSubItemBinding.bind(llCPA);

      id = R.id.llExpandable;
      LinearLayout llExpandable = ViewBindings.findChildViewById(rootView, id);
      if (llExpandable == null) {
        break missingId;
      }

      id = R.id.llProfit;
      View llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }
      CellSubItemBinding profitSum = CellSubItemBinding.bind(llProfit);

      id = R.id.llRegistrationDate;
      View llRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationDate == null) {
        break missingId;
      }
      CellSubItemBinding registrationDateSum = CellSubItemBinding.bind(llRegistrationDate);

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

      id = R.id.rvSubPartnersReport;
      // Looked up by rvSubPartnersReport, a different id from the rvPlayerReport list in
      // PlayerReportBinding, while toolbar, tvNoData and scReportTitle use the same id names
      // there.
      RecyclerView subPartnersList = ViewBindings.findChildViewById(rootView, id);
      if (subPartnersList == null) {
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

      // Reached only when all twenty-one lookups succeeded. The ConstraintLayout cast comes last,
      // so a root of another class throws ClassCastException after the children were found.
      return new SubPartnersReportBinding((ConstraintLayout) rootView, accordion, bbDownloadReport,
          currencyChip, periodChip, registrationDateChip, icon, title, topCellFrame, scrollView,
          cpaSum, llExpandable, profitSum, registrationDateSum, topCellLayout, loader, progress,
          subPartnersList, scReportTitle, swipeRefresh, toolbar, tvNoData);
    }
    // getResourceName converts the id left by the break into a name like <package>:id/chipPeriod
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
