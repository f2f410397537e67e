/*
 * Holds typed references to the four child views of the dashboard layout, so callers reach them as
 * fields instead of by id lookups. bind() is the only way to build an instance. It looks each view
 * up under the given root in a fixed order: loader, loader background, list, toolbar. It then
 * either returns a binding whose fields are all non-null or throws. getRoot() hands back the same
 * root view that was passed to bind().
 */
package settings.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.settings.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Loader loader;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private DashboardBinding(@NonNull FrameLayout rootView, @NonNull Loader loader,
      @NonNull AppCompatView loaderBackground, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.loaderBackground = loaderBackground;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each lookup goes through ViewBindings.findChildViewById, and the first null jumps out of the
    // labelled block, so later ids are never looked up. For example, with the loader and its
    // background present but no rvDashboard, id ends as R.id.rvDashboard and the thrown message
    // carries that resource's full name.
    missingId: {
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

      id = R.id.rvDashboard;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when every child was found but the root is not a
      // FrameLayout.
      return new DashboardBinding((FrameLayout) rootView, loader, loaderBackground, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
