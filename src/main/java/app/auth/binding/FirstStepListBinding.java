/*
 * Binds a FrameLayout root holding one RecyclerView to a typed field; bind is the only entry
 * point, so the view tree comes from an inflation done elsewhere. A missing rvFirstStep makes bind
 * throw a NullPointerException whose message ends with the id's full resource name in
 * package:type/entry form.
 */
package app.auth.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenex.auth.registration.impl.R;

public final class FirstStepListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFirstStep;

  private FirstStepListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.rvFirstStep = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstStepListBinding bind(@NonNull View view) {
    // id holds the view looked up last, so the error can name the missing one
    int id;
    // Only rvFirstStep is required; it becomes the rvFirstStep field.
    missingId: {
      id = R.id.rvFirstStep;
      RecyclerView rvFirstStep = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (rvFirstStep == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new FirstStepListBinding((FrameLayout) view, rvFirstStep);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
