/*
 * Binds the get-code section: bind finds a button, a text field and a title under a
 * ConstraintLayout root and reports the first id it cannot find. Every failed lookup breaks out of
 * the labelled block missingId to one shared throw, with id still set to the lookup that failed.
 */
package settings.authenticator.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordenex.settings_authenticator.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class GetCodeLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button openAuthenticatorButton;

  /**
   * The same object as rootView, since bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextField getCodeTextField;

  @NonNull
  public final TextView titleView;

  private GetCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button openAuthenticatorButton, @NonNull ConstraintLayout container,
      @NonNull TextField getCodeTextField, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.openAuthenticatorButton = openAuthenticatorButton;
    this.container = container;
    this.getCodeTextField = getCodeTextField;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonOpenAuthenticator;
      Button openAuthenticatorButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (openAuthenticatorButton == null) {
        break missingId;
      }

      // No lookup or null check here; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.textFieldGetCode;
      TextField getCodeTextField = (TextField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (getCodeTextField == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the tvTitle id shared with the
      // send-code section resolves to this section's own title.
      id = R.id.tvTitle;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new GetCodeLayoutBinding((ConstraintLayout) rootView, openAuthenticatorButton,
          container, getCodeTextField, titleView);
    }
    // The resource name is resolved only on failure, after the block has been left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
