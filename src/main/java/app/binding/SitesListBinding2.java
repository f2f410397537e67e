/*
 * Binds a FrameLayout-rooted list screen to typed fields: a loader and its backdrop, a
 * RecyclerView, a SwipeRefreshLayout, and empty-state and error TextViews. Unlike the other list
 * bindings here, it has no toolbar field. bind resolves the six children in a fixed order, breaks
 * out at the first null and throws a NullPointerException naming that id. With all six found, it
 * casts the root and calls the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.views.AppCompatView;

public final class SitesListBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatView loaderBackground;

  /**
   * The loader is looked up under loaderSites, not progress as in the other bindings here, so a
   * layout that uses the progress id does not bind.
   */
  @NonNull
  public final Loader loaderSites;

  @NonNull
  public final RecyclerView sitesHiddenRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView tvEmptyItems;

  @NonNull
  public final TextView tvError;

  private SitesListBinding2(@NonNull FrameLayout rootView, @NonNull AppCompatView loaderBackground,
      @NonNull Loader loaderSites, @NonNull RecyclerView sitesHiddenRecycler,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull TextView tvEmptyItems,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.loaderBackground = loaderBackground;
    this.loaderSites = loaderSites;
    this.sitesHiddenRecycler = sitesHiddenRecycler;
    this.swipeRefreshView = swipeRefreshView;
    this.tvEmptyItems = tvEmptyItems;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SitesListBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.loaderBackground;
      AppCompatView loaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackground == null) {
        break missingId;
      }

      // Checked second, after loaderBackground, so a layout lacking both is reported under
      // loaderBackground only.
      id = R.id.loaderSites;
      Loader loaderSites = ViewBindings.findChildViewById(rootView, id);
      if (loaderSites == null) {
        break missingId;
      }

      id = R.id.sitesHiddenRecycler;
      RecyclerView sitesHiddenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sitesHiddenRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.tvEmptyItems;
      TextView tvEmptyItems = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyItems == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast follows all six lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once every child has been found.
      return new SitesListBinding2((FrameLayout) rootView, loaderBackground, loaderSites,
          sitesHiddenRecycler, swipeRefreshView, tvEmptyItems, tvError);
    }
    // getResourceName maps id to a package:id/name string for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
