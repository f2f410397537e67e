/*
 * Binds the two-factor screen: the apply button, the button that opens the authenticator, and the
 * custom CodeEditText. Both inflate overloads inflate fragment_two_factor without letting the
 * inflater attach it and then call bind on the new root. bind needs a root that is a LinearLayout,
 * checks that the three children are present and throws, naming the first missing one, if any is
 * absent.
 */
package twofactor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.twofactor.impl.R;
import com.dordenex.twofactor.impl.presentation.CodeEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTwoFactorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button openAuthenticatorButton;

  @NonNull
  public final CodeEditText codeEditText;

  private FragmentTwoFactorBinding(@NonNull LinearLayout rootView, @NonNull Button applyButton,
      @NonNull Button openAuthenticatorButton, @NonNull CodeEditText codeEditText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.openAuthenticatorButton = openAuthenticatorButton;
    this.codeEditText = codeEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a view tree.
   */
  @NonNull
  public static FragmentTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying the parent lets the parent produce the layout params
    // without attaching. The root is then added by hand only when requested.
    View root = inflater.inflate(R.layout.fragment_two_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentTwoFactorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonApply;
      Button applyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.buttonOpenGoogleAuthenticator;
      Button openAuthenticatorButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (openAuthenticatorButton == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      // CodeEditText is a custom view from the presentation package, so a view of another type
      // under this ID fails at the cast.
      CodeEditText codeEditText = (CodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // first.
      return new FragmentTwoFactorBinding((LinearLayout) rootView, applyButton,
          openAuthenticatorButton, codeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
