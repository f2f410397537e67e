/*
 * Wraps an already inflated affiliate-links layout so its views can be reached through typed
 * fields. The static bind method looks up the recycler, the loader background, the loader, the
 * swipe-refresh container and the empty and error texts under the given root. It keeps each of
 * them, together with the root, in a final field. Nothing here inflates a layout, so the view
 * passed to bind must already contain these children.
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

public final class AffiliateLinksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView evleLioHiddenRecycler;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final Loader loaderSites;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView tvEmptyItems;

  @NonNull
  public final TextView tvError;

  /**
   * The constructor is private, so instances come only from bind, which calls it after every
   * lookup has succeeded; every field is therefore non-null.
   */
  private AffiliateLinksBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView evleLioHiddenRecycler,
      @NonNull AppCompatView loaderBackground, @NonNull Loader loaderSites,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull TextView tvEmptyItems,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.evleLioHiddenRecycler = evleLioHiddenRecycler;
    this.loaderBackground = loaderBackground;
    this.loaderSites = loaderSites;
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
  public static AffiliateLinksBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookups run in field order, and the first view that is absent ends the block. The order
    // therefore only decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.evleLioHiddenRecycler;
      RecyclerView evleLioHiddenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (evleLioHiddenRecycler == null) {
        break missingId;
      }

      id = R.id.loaderBackground;
      AppCompatView loaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackground == null) {
        break missingId;
      }

      id = R.id.loaderSites;
      Loader loaderSites = ViewBindings.findChildViewById(rootView, id);
      if (loaderSites == null) {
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

      // The root is cast, not looked up. A root that is not a FrameLayout throws
      // ClassCastException here, not the missing-view error.
      return new AffiliateLinksBinding((FrameLayout) rootView, evleLioHiddenRecycler,
          loaderBackground, loaderSites, swipeRefreshView, tvEmptyItems, tvError);
    }
    // getResourceName gives the id's full package:type/name form. For example, when the error text
    // is absent, the message ends in a name of the form "<package>:id/tvError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
