/*
 * Binds the number item layout, a LinearLayout root holding a digit text view and a letters text
 * view. inflate always inflates unattached and adds the root itself only when asked, so attachment
 * does not depend on the inflater. bind then looks up both children by id and fails with a
 * NullPointerException that names the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.ui_common.R;

public final class NumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView digitItemView;

  @NonNull
  public final TextView lettersItemView;

  private NumberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView digitItemView,
      @NonNull TextView lettersItemView) {
    this.rootView = rootView;
    this.digitItemView = digitItemView;
    this.lettersItemView = lettersItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets the inflater use it for layout
    // parameters without adding the view yet.
    View root = inflater.inflate(R.layout.number_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberItemBinding bind(@NonNull View rootView) {
    // Because id is reassigned before each lookup, a missing letters view is reported by its own
    // name even though the digit view was found.
    int id;
    missingId: {
      id = R.id.digit_item_view;
      TextView digitItemView = ViewBindings.findChildViewById(rootView, id);
      if (digitItemView == null) {
        break missingId;
      }

      id = R.id.letters_item_view;
      TextView lettersItemView = ViewBindings.findChildViewById(rootView, id);
      if (lettersItemView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new NumberItemBinding((LinearLayout) rootView, digitItemView, lettersItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
