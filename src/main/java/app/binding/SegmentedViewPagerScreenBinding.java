/*
 * Binds a LinearLayout root holding a segmented group, a toolbar and a ViewPager2, using the same
 * ids and lookup order as SegmentedViewPagerBinding. Either class can therefore bind a layout that
 * has these three ids under a LinearLayout root. bind stops at the first null lookup and throws a
 * NullPointerException built from that id's resource name; otherwise it casts the root and stores
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;
import org.melvorix.uikit.components.toolbar.Toolbar;

public final class SegmentedViewPagerScreenBinding implements ViewBinding {
  /**
   * The root given to bind, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private SegmentedViewPagerScreenBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedGroup segmentedGroup, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.segmentedGroup = segmentedGroup;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedViewPagerScreenBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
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

      return new SegmentedViewPagerScreenBinding((LinearLayout) rootView, segmentedGroup, toolbar,
          viewPager);
    }
    // Reached only through a break, so id names the first missing one of segmentedGroup, toolbar
    // and viewPager in that order; a layout lacking only viewPager yields a message ending in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
