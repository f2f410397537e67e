/*
 * Holds typed references to the eight required views of the change password form under a
 * LinearLayout root: toolbar, old, new and repeat password fields, the password requirement view,
 * the submit button, and the loader with its background. Both inflate overloads feed into bind.
 * bind resolves each id in a fixed order. It returns a fully populated binding or throws
 * NullPointerException naming the first view the layout lacks, so callers may use every field
 * without null checks.
 */
package com.dordenex.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordenex.profile.impl.R;
import com.google.android.material.button.MaterialButton;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.passwordrequirement.PasswordRequirement;
import org.melvorix.uikit.components.textfield.TextField;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

/**
 * Binds frament_change_password.xml.
 */
public final class FramentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextField oldPassword;

  @NonNull
  public final TextField newPassword;

  @NonNull
  public final TextField repeatPassword;

  @NonNull
  public final PasswordRequirement passwordRequirement;

  @NonNull
  public final MaterialButton buttonChangePassword;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final Loader loader;

  /**
   * Private; the only caller is bind, after all eight views were found.
   */
  private FramentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextField oldPassword, @NonNull TextField newPassword, @NonNull TextField repeatPassword, @NonNull PasswordRequirement passwordRequirement, @NonNull MaterialButton buttonChangePassword, @NonNull AppCompatView loaderBackground, @NonNull Loader loader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.oldPassword = oldPassword;
    this.newPassword = newPassword;
    this.repeatPassword = repeatPassword;
    this.passwordRequirement = passwordRequirement;
    this.buttonChangePassword = buttonChangePassword;
    this.loaderBackground = loaderBackground;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand. The returned root is always the
    // inflated view, and a null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.frament_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentChangePasswordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed one it holds that view's id for the error
    // message.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if both
    // oldPassword and loader are absent, the exception names oldPassword only. Reordering these
    // blocks changes which id is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.oldPassword;
      TextField oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }
      id = R.id.newPassword;
      TextField newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }
      id = R.id.repeatPassword;
      TextField repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }
      id = R.id.passwordRequirement;
      PasswordRequirement passwordRequirement = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirement == null) {
        break missingId;
      }
      id = R.id.buttonChangePassword;
      MaterialButton buttonChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePassword == null) {
        break missingId;
      }
      id = R.id.loaderBackground;
      AppCompatView loaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackground == null) {
        break missingId;
      }
      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // has another type.
      return new FramentChangePasswordBinding((LinearLayout) rootView, toolbar, oldPassword, newPassword, repeatPassword, passwordRequirement, buttonChangePassword, loaderBackground, loader);
    }
    // getResourceName gives the package:type/entry name of the missing id, making the failure
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
