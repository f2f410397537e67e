/*
 * Holds typed references to the report_picker_dialog layout, a FrameLayout root containing a
 * Loader, a progress FrameLayout and a RecyclerView, with no search field. Both inflate overloads
 * end in bind, which can also be given a root inflated elsewhere. bind resolves each child before
 * constructing, so it returns either a fully populated binding or throws naming the first absent
 * view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenex.settings_reports.impl.R;

import org.melvorix.uikit.components.loader.Loader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZalbeRaDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Loader loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  private ZalbeRaDialogBinding(@NonNull FrameLayout rootView, @NonNull Loader loader,
      @NonNull FrameLayout progress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loader = loader;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalbeRaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a view with no parent layout params that stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbeRaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so the parent only supplies layout params; when attachToParent
    // is true addView attaches it, which throws if parent is null.
    View root = inflater.inflate(R.layout.report_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbeRaDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run loader, progress, recyclerView; the first null skips the constructor and reaches
    // the throw with id naming that view, so a missing progress is reported even when recyclerView
    // is also absent.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ZalbeRaDialogBinding((FrameLayout) rootView, loader, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
