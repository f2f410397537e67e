/*
 * Binds the inflated accordion report layout, whose top view is a FrameLayout, to typed public
 * fields. bind searches under the given root for each required id in turn. It leaves at the first
 * missing view and throws with that view's resource name; otherwise it hands every view to the
 * private constructor. The llHoldSum view is wrapped in a CellSubItemBinding, while the other
 * fields hold views directly, and getRoot returns the same root the lookups searched under.
 */
package reports.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dordenex.reports.impl.R;
import com.dordenex.ui_common.viewcomponents.views.CellRightAccordion;

import org.melvorix.uikit.components.bottombar.BottomBar;
import org.melvorix.uikit.components.chips.Chip;
import org.melvorix.uikit.components.chips.ChipGroup;
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;
import org.melvorix.uikit.components.shimmer.ShimmerView;
import org.melvorix.uikit.components.toolbar.Toolbar;

public final class ReportsAccordionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a FrameLayout, since bind casts the passed view to that class
   * only after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CellRightAccordion accordion;

  /**
   * Filled from the view with id amount, which bind looks up as a TextView.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final Chip currencyChip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip periodChip;

  @NonNull
  public final FrameLayout segmentedFrame;

  /**
   * A plain AppCompatImageView here, unlike the icon fields of the player and sub-partner
   * bindings, which are CellLeftIcon cells.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout expandable;

  /**
   * Callers get a CellSubItemBinding built by CellSubItemBinding.bind from the llHoldSum view, not
   * the raw view itself.
   */
  @NonNull
  public final CellSubItemBinding holdSum;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout topCellLayout;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final ShimmerView shimmerTopCell;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, once every lookup has yielded a non-null view; each final field is
   * assigned exactly once.
   */
  private ReportsAccordionBinding(@NonNull FrameLayout rootView,
      @NonNull CellRightAccordion accordion, @NonNull TextView amountText,
      @NonNull BottomBar bottomBar, @NonNull Chip currencyChip, @NonNull ChipGroup chipGroup,
      @NonNull Chip periodChip, @NonNull FrameLayout segmentedFrame, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout expandable, @NonNull CellSubItemBinding holdSum,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout topCellLayout,
      @NonNull SegmentedGroup segmentedGroup, @NonNull ShimmerView shimmerTopCell,
      @NonNull TextView subtitle, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.accordion = accordion;
    this.amountText = amountText;
    this.bottomBar = bottomBar;
    this.currencyChip = currencyChip;
    this.chipGroup = chipGroup;
    this.periodChip = periodChip;
    this.segmentedFrame = segmentedFrame;
    this.icon = icon;
    this.expandable = expandable;
    this.holdSum = holdSum;
    this.titleLayout = titleLayout;
    this.topCellLayout = topCellLayout;
    this.segmentedGroup = segmentedGroup;
    this.shimmerTopCell = shimmerTopCell;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Covariant override of ViewBinding.getRoot, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each found view is assigned to a local of its expected class, so a view of another class under
   * a required id raises ClassCastException at that lookup instead of the missing-view message.
   * Views absent from the hierarchy are never created here.
   */
  @NonNull
  public static ReportsAccordionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Each failed null check breaks to the code after this block, with id still holding the id
    // just tried. Order matters for reporting: if both chipGroup and viewPager are absent, the
    // message names chipGroup because it is checked first.
    missingId: {
      id = R.id.accordion;
      CellRightAccordion accordion = ViewBindings.findChildViewById(rootView, id);
      if (accordion == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.chipCurrency;
      Chip currencyChip = ViewBindings.findChildViewById(rootView, id);
      if (currencyChip == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipPeriod;
      Chip periodChip = ViewBindings.findChildViewById(rootView, id);
      if (periodChip == null) {
        break missingId;
      }

      id = R.id.flSegmentedGroup;
      FrameLayout segmentedFrame = ViewBindings.findChildViewById(rootView, id);
      if (segmentedFrame == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llExpandable;
      LinearLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }

      id = R.id.llHoldSum;
      // Fetched as a plain View, since its only use is being passed to CellSubItemBinding.bind on
      // the next line.
      View llHoldSum = ViewBindings.findChildViewById(rootView, id);
      if (llHoldSum == null) {
        break missingId;
      }
      CellSubItemBinding holdSum = CellSubItemBinding.bind(llHoldSum);

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.llTopCell;
      LinearLayout topCellLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCellLayout == null) {
        break missingId;
      }

      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.shimmerTopCell;
      ShimmerView shimmerTopCell = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTopCell == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all checks have passed, so a root of another
      // class throws ClassCastException rather than the missing-view error.
      return new ReportsAccordionBinding((FrameLayout) rootView, accordion, amountText, bottomBar,
          currencyChip, chipGroup, periodChip, segmentedFrame, icon, expandable, holdSum,
          titleLayout, topCellLayout, segmentedGroup, shimmerTopCell, subtitle, toolbar, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // <package>:id/<entry>, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
