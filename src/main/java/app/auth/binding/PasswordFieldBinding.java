/*
 * Wraps item_password_field, whose root view is itself the TextField, so no child lookup is
 * needed. bind checks for null and casts, which makes passwordField and getRoot return the same
 * object; inflate creates the view and hands it to bind.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.auth.registration.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class PasswordFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextField rootView;

  @NonNull
  public final TextField passwordField;

  private PasswordFieldBinding(@NonNull TextField rootView, @NonNull TextField passwordField) {
    this.rootView = rootView;
    this.passwordField = passwordField;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordFieldBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with message "rootView" even though the
    // parameter is annotated @NonNull, because that annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextField passwordField = (TextField) rootView;
    return new PasswordFieldBinding((TextField) rootView, passwordField);
  }

  @NonNull
  public static PasswordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_password_field, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
