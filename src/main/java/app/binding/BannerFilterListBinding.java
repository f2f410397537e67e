/*
 * Binds a FrameLayout-rooted screen to typed fields: two RecyclerViews, a loader with its
 * backdrop, a shadow view, a SwipeRefreshLayout and a toolbar. bind resolves the seven children by
 * id one after another and leaves at the first null with that id. A missing view ends in a
 * NullPointerException naming its resource; otherwise the root is cast and the instance built.
 * Every field is final and set once, so each one keeps pointing at the view found at bind time.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

public final class BannerFilterListBinding implements ViewBinding {
  /**
   * Kept as FrameLayout so getRoot returns the narrowed type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final Loader progress;

  /**
   * Typed only as View, so any view class carrying the shadow id is accepted.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final Toolbar toolbar;

  private BannerFilterListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bannerRecyclerView, @NonNull RecyclerView filterRecyclerView,
      @NonNull AppCompatView loaderBackground, @NonNull Loader progress, @NonNull View shadow,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.filterRecyclerView = filterRecyclerView;
    this.loaderBackground = loaderBackground;
    this.progress = progress;
    this.shadow = shadow;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFilterListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Order decides which id is reported: with filterRecyclerView and toolbar both absent, the
      // message names filterRecyclerView and toolbar is never looked up.
      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.loaderBackground;
      AppCompatView loaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackground == null) {
        break missingId;
      }

      id = R.id.progress;
      Loader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting last means a root that is not a FrameLayout but has all seven children fails with
      // ClassCastException instead of the missing-view message.
      return new BannerFilterListBinding((FrameLayout) rootView, bannerRecyclerView,
          filterRecyclerView, loaderBackground, progress, shadow, swipeRefreshView, toolbar);
    }
    // Reached only through a break, so id names the view that came back null; getResourceName
    // throws Resources.NotFoundException instead if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
