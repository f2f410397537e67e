/*
 * Holds typed references to an alert dialog layout whose root is a LinearLayout: two
 * MaterialButtons, two divider views, a NestedScrollView, and title and message TextViews. bind is
 * the only way to get an instance. The caller inflates the layout and passes its root to bind.
 * bind looks up each child by id under that root and either returns a binding with every reference
 * set or throws, naming the first id it could not find.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dordenex.picker.impl.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFirst;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final View buttonsDivider1;

  @NonNull
  public final View buttonsDivider2;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFirst,
      @NonNull MaterialButton btnSecond, @NonNull View buttonsDivider1,
      @NonNull View buttonsDivider2, @NonNull NestedScrollView nsvContainer,
      @NonNull LinearLayout parent, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.buttonsDivider1 = buttonsDivider1;
    this.buttonsDivider2 = buttonsDivider2;
    this.nsvContainer = nsvContainer;
    this.parent = parent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and reaching the return means
    // all seven lookups found a view. A view that exists but has another type fails its cast with
    // a ClassCastException instead.
    missingId: {
      id = R.id.btnFirst;
      MaterialButton btnFirst = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      MaterialButton btnSecond = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.buttonsDivider1;
      View buttonsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider1 == null) {
        break missingId;
      }

      id = R.id.buttonsDivider2;
      View buttonsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider2 == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlertDialogBinding((LinearLayout) rootView, btnFirst, btnSecond, buttonsDivider1,
          buttonsDivider2, nsvContainer, parent, tvMessage, tvTitle);
    }
    // Example: if the layout lacks btnSecond, id is R.id.btnSecond here and the message ends in
    // id/btnSecond, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
