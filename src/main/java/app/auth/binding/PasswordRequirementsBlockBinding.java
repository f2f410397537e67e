/*
 * Wraps item_password_requirements_block, whose root is a single PasswordRequirement. bind casts
 * that root and stores it both as the root and as passwordRequirements, so both references point
 * to one view; inflate inflates the layout, optionally attaches it and delegates to bind.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.auth.registration.impl.R;

import org.melvorix.uikit.components.passwordrequirement.PasswordRequirement;

public final class PasswordRequirementsBlockBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final PasswordRequirement rootView;

  @NonNull
  public final PasswordRequirement passwordRequirements;

  private PasswordRequirementsBlockBinding(@NonNull PasswordRequirement rootView,
      @NonNull PasswordRequirement passwordRequirements) {
    this.rootView = rootView;
    this.passwordRequirements = passwordRequirements;
  }

  @Override
  @NonNull
  public PasswordRequirement getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRequirementsBlockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException before the binding is
    // built.
    PasswordRequirement passwordRequirements = (PasswordRequirement) rootView;
    return new PasswordRequirementsBlockBinding((PasswordRequirement) rootView,
        passwordRequirements);
  }

  @NonNull
  public static PasswordRequirementsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from parent
    // without adding the view; parent must not be null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_password_requirements_block, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
