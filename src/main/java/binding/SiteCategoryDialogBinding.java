/*
 * Holds typed references to the site_category_dialog layout: a root LinearLayout with a Loader, a
 * progress FrameLayout, a RecyclerView and a SearchField inside. Both inflate overloads funnel
 * into bind, which may also be called on a root that was inflated elsewhere. bind finds all four
 * children before constructing the binding, so either every field is set or an exception names the
 * first absent view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenex.settings_reports.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.searchfield.SearchField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SiteCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Loader loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchField searchField;

  private SiteCategoryDialogBinding(@NonNull LinearLayout rootView, @NonNull Loader loader,
      @NonNull FrameLayout progress, @NonNull RecyclerView recyclerView,
      @NonNull SearchField searchField) {
    this.rootView = rootView;
    this.loader = loader;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a view with no parent layout params that is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even if attachToParent is true, letting the parent supply
    // layout params; attachment then happens through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.site_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteCategoryDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run in the order loader, progress, recyclerView, searchField; the first null breaks
    // out of this block to the throw, so if loader and progress exist but recyclerView does not,
    // only recyclerView is reported.
    missingId: {
      id = R.id.loader;
      Loader loader = (Loader) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchField;
      SearchField searchField = (SearchField) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new SiteCategoryDialogBinding((LinearLayout) rootView, loader, progress, recyclerView,
          searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
