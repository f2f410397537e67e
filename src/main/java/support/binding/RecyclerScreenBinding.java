/*
 * Binds an existing screen view with a FrameLayout root that contains a toolbar, a content layout,
 * a recycler list and a loader with its background. There is no inflate here, so the caller must
 * create the view and hand it to bind. Binding checks each child id in turn and throws for the
 * first one missing.
 */
package support.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.support.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from the layout id linearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Loader loader;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView; bind fills both from casts of the same root.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Toolbar toolbar;

  private RecyclerScreenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull Loader loader,
      @NonNull AppCompatView loaderBackground, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout frame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loader = loader;
    this.loaderBackground = loaderBackground;
    this.recyclerView = recyclerView;
    this.frame = frame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loaderBackground;
      AppCompatView loaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, because the lookups search below the root and
      // cannot return it; a root that is not a FrameLayout therefore fails with ClassCastException
      // before the toolbar is checked.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, giving the same reference as frame.
      return new RecyclerScreenBinding((FrameLayout) rootView, contentLayout, loader,
          loaderBackground, recyclerView, frame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
