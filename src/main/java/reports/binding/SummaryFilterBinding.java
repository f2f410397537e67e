/*
 * Gives typed access to the views of a summary filter screen with a ConstraintLayout root: four
 * Chip views, a HorizontalScrollView, a Loader, a progress FrameLayout, a RecyclerView, a shadow
 * view, a SwipeRefreshLayout, a Toolbar and an empty-data TextView. bind is the only factory and
 * no inflate is offered, so the layout must be inflated elsewhere and its root passed in. bind
 * resolves all twelve children in a fixed order and either returns a fully populated binding or
 * throws, naming the first absent id.
 */
package reports.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.chips.Chip;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;

public final class SummaryFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipCurrency;

  @NonNull
  public final Chip chipMarketing;

  @NonNull
  public final Chip chipPeriod;

  @NonNull
  public final Chip chipSite;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final Loader loader;

  /**
   * The progress frame and the loader come from separate ids, so both must exist in the layout
   * even though each relates to loading.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView rvSummaryReport;

  /**
   * Typed only as View, so a view of any class that carries the shadow id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private SummaryFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipCurrency,
      @NonNull Chip chipMarketing, @NonNull Chip chipPeriod, @NonNull Chip chipSite,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull Loader loader,
      @NonNull FrameLayout progress, @NonNull RecyclerView rvSummaryReport, @NonNull View shadow,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmptyData) {
    this.rootView = rootView;
    this.chipCurrency = chipCurrency;
    this.chipMarketing = chipMarketing;
    this.chipPeriod = chipPeriod;
    this.chipSite = chipSite;
    this.horizontalScrollView = horizontalScrollView;
    this.loader = loader;
    this.progress = progress;
    this.rvSummaryReport = rvSummaryReport;
    this.shadow = shadow;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
    this.tvEmptyData = tvEmptyData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The twelve lookups follow field declaration order, chips first and tvEmptyData last. The root
   * is cast to ConstraintLayout only after all of them succeed, so a root of the wrong type throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static SummaryFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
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

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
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

      id = R.id.rvSummaryReport;
      RecyclerView rvSummaryReport = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryReport == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // Example: if every view up to swipeRefreshView is found but the toolbar id is absent, the
      // block is left here with id holding the toolbar constant, and the exception names toolbar
      // even when tvEmptyData is also missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; four of them are Chips, so
      // swapping two chips would still compile and bind the wrong view to a field.
      return new SummaryFilterBinding((ConstraintLayout) rootView, chipCurrency, chipMarketing,
          chipPeriod, chipSite, horizontalScrollView, loader, progress, rvSummaryReport, shadow,
          swipeRefreshView, toolbar, tvEmptyData);
    }
    // Reached only by a break, so id always matches the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
