/*
 * Binds the phone entry layout, which holds two TextField views: one for the dialing code and one
 * for the number. inflate adds the layout into the given parent and binds that parent. bind
 * requires both IDs and throws, naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.textfield.TextField;

/**
 * A view binding class for the layout phone_text_field_layout.xml.
 */
public final class PhoneTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextField codeTextField;

  @NonNull
  public final TextField phoneTextField;

  private PhoneTextFieldBinding(@NonNull final View rootView,
      @NonNull final TextField codeTextField, @NonNull final TextField phoneTextField) {
    this.rootView = rootView;
    this.codeTextField = codeTextField;
    this.phoneTextField = phoneTextField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTextFieldBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the parent, not a new view,
    // becomes the binding root.
    inflater.inflate(R.layout.phone_text_field_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PhoneTextFieldBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The layout IDs use underscores, while the fields are in camel case, and bind maps them by
      // hand. Renaming an ID in the layout means changing the constant here too.
      id = R.id.code_text_field;
      TextField codeTextField = ViewBindings.findChildViewById(rootView, id);
      if (codeTextField == null) {
        break missingId;
      }

      id = R.id.phone_text_field;
      TextField phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      return new PhoneTextFieldBinding((View) rootView, codeTextField, phoneTextField);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
