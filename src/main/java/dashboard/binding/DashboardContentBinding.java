/*
 * Binds the dashboard content screen: a LinearLayout root holding the carousel, a menu cell, a
 * scroll container, a swipe-refresh view, a toolbar and a nested summary section. bind resolves
 * each child by id in a fixed order. For the summary it passes the found view to
 * DashboardSummaryBinding.bind, so that section's own views are exposed through summaryLayout
 * rather than as a plain View. Any absent child stops binding with an exception naming its id;
 * callers supply an already inflated view, since only bind is offered.
 */
package dashboard.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.dashboard.impl.R;
import com.dordenex.dashboard.impl.presentation.views.carousel.DashBoardCarouselView;

import org.melvorix.uikit.components.cells.MenuCell;
import org.melvorix.uikit.components.toolbar.Toolbar;

public final class DashboardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DashBoardCarouselView carouselView;

  @NonNull
  public final MenuCell generateLinksCell;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * Binding of the nested summary section, built from the view found under R.id.summaryLayout.
   */
  @NonNull
  public final DashboardSummaryBinding summaryLayout;

  /**
   * Looked up by R.id.swipeRefreshView, an id whose name differs from this field's.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private DashboardContentBinding(@NonNull LinearLayout rootView,
      @NonNull DashBoardCarouselView carouselView, @NonNull MenuCell generateLinksCell,
      @NonNull NestedScrollView nsvContainer, @NonNull DashboardSummaryBinding summaryLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.carouselView = carouselView;
    this.generateLinksCell = generateLinksCell;
    this.nsvContainer = nsvContainer;
    this.summaryLayout = summaryLayout;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DashboardContentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so later views are not
    // searched; e.g. a missing nsvContainer is reported by the name of R.id.nsvContainer even if
    // toolbar is also absent.
    missingId: {
      id = R.id.dashBoardCarouselView;
      DashBoardCarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.generateLinksCell;
      MenuCell generateLinksCell = ViewBindings.findChildViewById(rootView, id);
      if (generateLinksCell == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      View summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }
      // Binding the summary here means a view missing inside it throws from
      // DashboardSummaryBinding.bind, naming that inner id, before swipe refresh and toolbar are
      // checked; the summary's root must also be a ConstraintLayout or the cast in that bind
      // fails.
      DashboardSummaryBinding binding_summaryLayout = DashboardSummaryBinding.bind(summaryLayout);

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

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new DashboardContentBinding((LinearLayout) rootView, carouselView, generateLinksCell,
          nsvContainer, binding_summaryLayout, swipeRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
