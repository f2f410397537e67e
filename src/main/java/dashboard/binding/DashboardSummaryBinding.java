/*
 * Binds the summary section: a ConstraintLayout holding four sets of cell, title, value label and
 * shimmer placeholder, plus two chips with their own shimmers, a constraint Group and a text view.
 * bind searches rootView's descendants for twenty-two views in a fixed order, casts the root
 * itself for the two root fields, and passes everything to the private constructor. The first view
 * not found ends binding with an exception naming its resource id, so views later in the order are
 * never looked up. Which of a label or its shimmer is shown is left to callers; this class only
 * exposes both.
 */
package dashboard.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.dashboard.impl.R;

import org.melvorix.uikit.components.cells.SportCell;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightLabel;
import org.melvorix.uikit.components.chips.Chip;
import org.melvorix.uikit.components.shimmer.ShimmerView;

public final class DashboardSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind makes it the same object as rootLayoutAlias.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Found by R.id.activePlayerCell; its title, label and shimmer are separate views looked up
   * under the same root, not taken from inside the cell.
   */
  @NonNull
  public final SportCell activePlayerCell;

  @NonNull
  public final CellRightLabel activePlayerLabel;

  /**
   * Placeholder paired with activePlayerLabel; the commission, deposit and direct-links sets
   * follow the same cell, label, shimmer, title pattern.
   */
  @NonNull
  public final ShimmerView activePlayerLabelShimmer;

  @NonNull
  public final CellMiddleTitle activePlayerTitle;

  /**
   * chipCurrency and chipPeriod share the Chip type and are told apart only by their ids.
   */
  @NonNull
  public final Chip chipCurrency;

  @NonNull
  public final Chip chipPeriod;

  @NonNull
  public final SportCell commissionCell;

  @NonNull
  public final CellRightLabel commissionLabel;

  @NonNull
  public final ShimmerView commissionLabelShimmer;

  @NonNull
  public final CellMiddleTitle commissionTitle;

  @NonNull
  public final SportCell depositCell;

  @NonNull
  public final CellRightLabel depositLabel;

  @NonNull
  public final ShimmerView depositLabelShimmer;

  @NonNull
  public final CellMiddleTitle depositTitle;

  @NonNull
  public final SportCell directLinksCell;

  @NonNull
  public final CellRightLabel directLinksLabel;

  @NonNull
  public final ShimmerView directLinksLabelShimmer;

  @NonNull
  public final CellMiddleTitle directLinksTitle;

  /**
   * Shimmer counterpart of chipCurrency, looked up by its own id after all four cell sets.
   */
  @NonNull
  public final ShimmerView shimmerChipCurrency;

  @NonNull
  public final ShimmerView shimmerChipPeriod;

  /**
   * Not a child lookup: bind assigns rootView cast to ConstraintLayout, so this is the same view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayoutAlias;

  /**
   * A ConstraintLayout Group, so callers can toggle the visibility of the views it references in
   * one call; which views those are is set in the layout.
   */
  @NonNull
  public final Group summaryShimmerContentGroup;

  @NonNull
  public final TextView summaryTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private DashboardSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SportCell activePlayerCell, @NonNull CellRightLabel activePlayerLabel,
      @NonNull ShimmerView activePlayerLabelShimmer, @NonNull CellMiddleTitle activePlayerTitle,
      @NonNull Chip chipCurrency, @NonNull Chip chipPeriod, @NonNull SportCell commissionCell,
      @NonNull CellRightLabel commissionLabel, @NonNull ShimmerView commissionLabelShimmer,
      @NonNull CellMiddleTitle commissionTitle, @NonNull SportCell depositCell,
      @NonNull CellRightLabel depositLabel, @NonNull ShimmerView depositLabelShimmer,
      @NonNull CellMiddleTitle depositTitle, @NonNull SportCell directLinksCell,
      @NonNull CellRightLabel directLinksLabel, @NonNull ShimmerView directLinksLabelShimmer,
      @NonNull CellMiddleTitle directLinksTitle, @NonNull ShimmerView shimmerChipCurrency,
      @NonNull ShimmerView shimmerChipPeriod, @NonNull ConstraintLayout rootLayoutAlias,
      @NonNull Group summaryShimmerContentGroup, @NonNull TextView summaryTv) {
    this.rootLayout = rootView;
    this.activePlayerCell = activePlayerCell;
    this.activePlayerLabel = activePlayerLabel;
    this.activePlayerLabelShimmer = activePlayerLabelShimmer;
    this.activePlayerTitle = activePlayerTitle;
    this.chipCurrency = chipCurrency;
    this.chipPeriod = chipPeriod;
    this.commissionCell = commissionCell;
    this.commissionLabel = commissionLabel;
    this.commissionLabelShimmer = commissionLabelShimmer;
    this.commissionTitle = commissionTitle;
    this.depositCell = depositCell;
    this.depositLabel = depositLabel;
    this.depositLabelShimmer = depositLabelShimmer;
    this.depositTitle = depositTitle;
    this.directLinksCell = directLinksCell;
    this.directLinksLabel = directLinksLabel;
    this.directLinksLabelShimmer = directLinksLabelShimmer;
    this.directLinksTitle = directLinksTitle;
    this.shimmerChipCurrency = shimmerChipCurrency;
    this.shimmerChipPeriod = shimmerChipPeriod;
    this.rootLayoutAlias = rootLayoutAlias;
    this.summaryShimmerContentGroup = summaryShimmerContentGroup;
    this.summaryTv = summaryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Requires rootView to be a ConstraintLayout carrying all twenty-two ids among its descendants;
   * a match at any depth below rootView is accepted, not only a direct child.
   */
  @NonNull
  public static DashboardSummaryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed; e.g. if the four active-player views and
    // chipCurrency resolve but chipPeriod does not, id is R.id.chipPeriod and the message names
    // that resource, while the commission views and everything after are never searched.
    missingId: {
      id = R.id.activePlayerCell;
      SportCell activePlayerCell = ViewBindings.findChildViewById(rootView, id);
      if (activePlayerCell == null) {
        break missingId;
      }

      id = R.id.activePlayerLabel;
      CellRightLabel activePlayerLabel = ViewBindings.findChildViewById(rootView, id);
      if (activePlayerLabel == null) {
        break missingId;
      }

      id = R.id.activePlayerLabelShimmer;
      ShimmerView activePlayerLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (activePlayerLabelShimmer == null) {
        break missingId;
      }

      id = R.id.activePlayerTitle;
      CellMiddleTitle activePlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (activePlayerTitle == null) {
        break missingId;
      }

      id = R.id.chipCurrency;
      Chip chipCurrency = ViewBindings.findChildViewById(rootView, id);
      if (chipCurrency == null) {
        break missingId;
      }

      id = R.id.chipPeriod;
      Chip chipPeriod = ViewBindings.findChildViewById(rootView, id);
      if (chipPeriod == null) {
        break missingId;
      }

      id = R.id.commissionCell;
      SportCell commissionCell = ViewBindings.findChildViewById(rootView, id);
      if (commissionCell == null) {
        break missingId;
      }

      id = R.id.commissionLabel;
      CellRightLabel commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.commissionLabelShimmer;
      ShimmerView commissionLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabelShimmer == null) {
        break missingId;
      }

      id = R.id.commissionTitle;
      CellMiddleTitle commissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commissionTitle == null) {
        break missingId;
      }

      id = R.id.depositCell;
      SportCell depositCell = ViewBindings.findChildViewById(rootView, id);
      if (depositCell == null) {
        break missingId;
      }

      id = R.id.depositLabel;
      CellRightLabel depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.depositLabelShimmer;
      ShimmerView depositLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (depositLabelShimmer == null) {
        break missingId;
      }

      id = R.id.depositTitle;
      CellMiddleTitle depositTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTitle == null) {
        break missingId;
      }

      id = R.id.directLinksCell;
      SportCell directLinksCell = ViewBindings.findChildViewById(rootView, id);
      if (directLinksCell == null) {
        break missingId;
      }

      id = R.id.directLinksLabel;
      CellRightLabel directLinksLabel = ViewBindings.findChildViewById(rootView, id);
      if (directLinksLabel == null) {
        break missingId;
      }

      id = R.id.directLinksLabelShimmer;
      ShimmerView directLinksLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (directLinksLabelShimmer == null) {
        break missingId;
      }

      id = R.id.directLinksTitle;
      CellMiddleTitle directLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (directLinksTitle == null) {
        break missingId;
      }

      // The chip shimmers come after every cell set, so a missing row view is reported before a
      // missing chip shimmer.
      id = R.id.shimmerChipCurrency;
      ShimmerView shimmerChipCurrency = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChipCurrency == null) {
        break missingId;
      }

      id = R.id.shimmerChipPeriod;
      ShimmerView shimmerChipPeriod = ViewBindings.findChildViewById(rootView, id);
      if (shimmerChipPeriod == null) {
        break missingId;
      }

      // The cast reuses rootView rather than searching an id, so id still holds
      // R.id.shimmerChipPeriod here; a root of another type throws ClassCastException at this
      // point, not the missing-view exception.
      ConstraintLayout rootLayoutAlias = (ConstraintLayout) rootView;

      // The group and text view are still required after the root cast; a missing one is reported
      // by its own id.
      id = R.id.summaryShimmerContentGroup;
      Group summaryShimmerContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (summaryShimmerContentGroup == null) {
        break missingId;
      }

      id = R.id.summaryTv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootLayout and rootLayoutAlias end
      // up as one object.
      return new DashboardSummaryBinding((ConstraintLayout) rootView, activePlayerCell,
          activePlayerLabel, activePlayerLabelShimmer, activePlayerTitle, chipCurrency, chipPeriod,
          commissionCell, commissionLabel, commissionLabelShimmer, commissionTitle, depositCell,
          depositLabel, depositLabelShimmer, depositTitle, directLinksCell, directLinksLabel,
          directLinksLabelShimmer, directLinksTitle, shimmerChipCurrency, shimmerChipPeriod,
          rootLayoutAlias, summaryShimmerContentGroup, summaryTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // runs only after a break, never on the success path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
