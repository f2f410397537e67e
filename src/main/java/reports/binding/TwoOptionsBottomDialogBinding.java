/*
 * Binds the two_options_bottom_dialog layout, a FrameLayout root that holds a RecyclerView. The
 * inflate overloads create the view and delegate to bind. bind requires the single child and
 * throws, naming its id, if it is missing.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.reports.impl.R;

public final class TwoOptionsBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private TwoOptionsBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoOptionsBottomDialogBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, after the labeled block is left, it still identifies
    // the view that was not found; with only one lookup, the message always names recyclerView.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after the child is found, so a root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new TwoOptionsBottomDialogBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoOptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoOptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater take layout params from it; attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_options_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
