/*
 * Holds typed references to the child views of a biometry screen whose root is a ConstraintLayout.
 * The private constructor is called only from the static bind method. bind looks up seven children
 * of the given root by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. The fields are final, and getRoot returns the root that was passed
 * to bind.
 */
package app.pincode.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordenex.pin_code.impl.R;

import org.melvorix.uikit.components.loader.Loader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinCodeBiometryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView biometryImage;

  @NonNull
  public final Loader loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ImageView partnersImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final Button usePinCodeButton;

  /**
   * Arguments come in a different order from the fields, with partnersImage third; the call in
   * bind follows this order, so a change here must be matched there.
   */
  private PinCodeBiometryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView biometryImage, @NonNull ImageView partnersImage, @NonNull Loader loader,
      @NonNull FrameLayout progress, @NonNull TextView description,
      @NonNull TextView errorDescription, @NonNull Button usePinCodeButton) {
    this.rootView = rootView;
    this.biometryImage = biometryImage;
    this.loader = loader;
    this.progress = progress;
    this.partnersImage = partnersImage;
    this.description = description;
    this.errorDescription = errorDescription;
    this.usePinCodeButton = usePinCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeBiometryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching and breaks out of this labeled block on a
    // null result, so after the block id holds the first missing view's id. For example, if
    // ivBiometry is found but ivPartners is not, the block exits with id equal to R.id.ivPartners,
    // and the later lookups never run.
    missingId: {
      id = R.id.ivBiometry;
      ImageView biometryImage = ViewBindings.findChildViewById(rootView, id);
      if (biometryImage == null) {
        break missingId;
      }

      id = R.id.ivPartners;
      ImageView partnersImage = ViewBindings.findChildViewById(rootView, id);
      if (partnersImage == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.tvUsePinCode;
      Button usePinCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (usePinCodeButton == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new PinCodeBiometryBinding((ConstraintLayout) rootView, biometryImage, partnersImage,
          loader, progress, description, errorDescription, usePinCodeButton);
    }
    // Runs only after a break and turns the failed id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
