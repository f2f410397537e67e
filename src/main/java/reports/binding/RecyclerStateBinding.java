/*
 * Wraps an already inflated view whose FrameLayout root contains a Loader, a RecyclerView and an
 * error TextView. No inflate method is offered, so callers inflate or include the layout
 * themselves and pass its root to bind. bind returns a binding only when all three children are
 * present.
 */
package reports.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.loader.Loader;

public final class RecyclerStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Loader loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView errorText;

  private RecyclerStateBinding(@NonNull FrameLayout rootView, @NonNull Loader loader,
      @NonNull RecyclerView recyclerView, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run loader, recyclerView, tvError. When several views are missing, only the first of
   * these is reported; after all three succeed, the root must be a FrameLayout or the cast throws.
   */
  @NonNull
  public static RecyclerStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new RecyclerStateBinding((FrameLayout) rootView, loader, recyclerView, errorText);
    }
    // id here is whichever constant was set just before the failing lookup, for example the
    // tvError constant if only the error text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
