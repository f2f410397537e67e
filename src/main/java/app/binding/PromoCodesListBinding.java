/*
 * Binds a FrameLayout-rooted list screen to typed fields: a RecyclerView, a SwipeRefreshLayout, a
 * loader and its backdrop, a toolbar, and separate empty-state and error TextViews. bind looks up
 * the seven children in field order and exits the labeled block at the first null. It then throws
 * a NullPointerException carrying that id's resource name; only a full set reaches the cast and
 * the private constructor. All fields are final and set once, so each keeps pointing at the view
 * found at bind time.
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
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

public final class PromoCodesListBinding implements ViewBinding {
  /**
   * Held with the narrowed FrameLayout type so getRoot needs no cast by callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final Loader progress;

  @NonNull
  public final RecyclerView promoCodeRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvEmptyItems and tvError are separate views and both are required, so a layout with only one
   * of them fails to bind.
   */
  @NonNull
  public final TextView tvEmptyItems;

  @NonNull
  public final TextView tvError;

  private PromoCodesListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatView loaderBackground, @NonNull Loader progress,
      @NonNull RecyclerView promoCodeRecycler, @NonNull SwipeRefreshLayout swipeRefreshView,
      @NonNull Toolbar toolbar, @NonNull TextView tvEmptyItems, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.loaderBackground = loaderBackground;
    this.progress = progress;
    this.promoCodeRecycler = promoCodeRecycler;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
    this.tvEmptyItems = tvEmptyItems;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodesListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The loader backdrop is checked first, so a layout missing it is reported under
      // loaderBackground even if later views are also absent.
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

      id = R.id.promoCodeRecycler;
      RecyclerView promoCodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeRecycler == null) {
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

      // Cast last: a root that is not a FrameLayout fails with ClassCastException only after every
      // child has been found.
      return new PromoCodesListBinding((FrameLayout) rootView, loaderBackground, progress,
          promoCodeRecycler, swipeRefreshView, toolbar, tvEmptyItems, tvError);
    }
    // id holds the lookup that broke out; getResourceName throws Resources.NotFoundException
    // instead if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
