/*
 * Binds item_check_box_field, a ConstraintLayout with a MaterialCheckBox, an error icon and a
 * plain View, to typed fields. inflate creates the tree and passes it to bind. bind finds the
 * three children in the fixed order checkbox, ivError, vBtn and stops at the first missing one, so
 * a layout lacking both ivError and vBtn reports only ivError.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dordenex.auth.registration.impl.R;

public final class CheckBoxFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final View vBtn;

  private CheckBoxFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull AppCompatImageView ivError, @NonNull View vBtn) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivError = ivError;
    this.vBtn = vBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxFieldBinding bind(@NonNull View view) {
    // id holds the view looked up last, so the error can name the missing one
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.vBtn;
      // vBtn is kept as a plain View, so no cast can fail here.
      View vBtn = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (vBtn == null) {
        break missingId;
      }

      return new CheckBoxFieldBinding((ConstraintLayout) view, checkbox, ivError, vBtn);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckBoxFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // still using parent to build its LayoutParams. The view is added by hand afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.item_check_box_field, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
