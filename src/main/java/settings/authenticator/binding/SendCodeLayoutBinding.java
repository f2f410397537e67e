/*
 * Binds the send-code section the same way as the get-code section, but on a LinearLayout root:
 * bind finds a button, a text field and a title, breaking out of the missingId block to throw with
 * the first id that was not found.
 */
package settings.authenticator.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordenex.settings_authenticator.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class SendCodeLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Refers to rootView itself, so getRoot and container return the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextField sendCodeTextField;

  @NonNull
  public final TextView titleView;

  private SendCodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout container, @NonNull TextField sendCodeTextField,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.sendCodeTextField = sendCodeTextField;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException before the text field lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.textFieldSendCode;
      TextField sendCodeTextField = (TextField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTextField == null) {
        break missingId;
      }

      // Same id as the title in GetCodeLayoutBinding; each lookup stays inside its own root, so
      // the two do not collide.
      id = R.id.tvTitle;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SendCodeLayoutBinding((LinearLayout) rootView, button, container, sendCodeTextField,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
