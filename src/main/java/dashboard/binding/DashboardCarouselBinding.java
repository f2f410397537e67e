/*
 * Binds the carousel layout's page indicator and pager. inflate attaches the layout's content
 * directly into the supplied container and then binds that container, so the container itself
 * becomes the binding root. bind looks up both children by id in order and stops at the first one
 * absent, reporting its resource name.
 */
package dashboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dordenex.dashboard.impl.R;
import com.dordenex.dashboard.impl.presentation.views.pagecontrol.PageControl;

public final class DashboardCarouselBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final PageControl pageControl;

  @NonNull
  public final ViewPager2 viewPager;

  private DashboardCarouselBinding(@NonNull View rootView, @NonNull PageControl pageControl,
      @NonNull ViewPager2 viewPager) {
    this.root = rootView;
    this.pageControl = pageControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DashboardCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to root, so the views that bind searches for
    // end up under root rather than under a separate inflated view.
    inflater.inflate(R.layout.dashboard_carousel_view, root);
    return DashboardCarouselBinding.bind(root);
  }

  @NonNull
  public static DashboardCarouselBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed; e.g. if
    // pageControlPrimary is found but viewPager2 is not, the message names R.id.viewPager2.
    missingId: {
      id = R.id.pageControlPrimary;
      PageControl pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DashboardCarouselBinding(rootView, pageControl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
