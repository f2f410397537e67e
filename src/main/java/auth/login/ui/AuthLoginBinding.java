/*
 * Holds typed references to every view of the login screen so callers reach them without repeated
 * lookups. The static bind method takes an already inflated root view and searches it for fifteen
 * child views by resource ID in a fixed order. It casts each child to its expected widget type and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. If any child is
 * absent, bind stops at that child and throws, so a returned binding always has every field
 * filled.
 */
package auth.login.ui;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dordenex.auth.login.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is set
 * once and never reassigned.
 */
public final class AuthLoginBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button registrationButton;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final Button loginButton;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is looked up here
   * like any ordinary child.
   */
  @NonNull
  public final Flow goToRegistrationFlow;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Group is a ConstraintLayout helper that applies visibility to the views it references, so
   * toggling it affects several views at once.
   */
  @NonNull
  public final Group backgroundGroup;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final FrameLayout progressView;

  /**
   * TextField comes from the UI kit rather than the platform, so bind casts the view found under
   * tfLogin to that type.
   */
  @NonNull
  public final TextField loginField;

  @NonNull
  public final TextField passwordField;

  @NonNull
  public final TextView accountNotExistText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so bind applies no cast to this view or to topBackground.
   */
  @NonNull
  public final View roundCornersBackground;

  @NonNull
  public final View topBackground;

  /**
   * Stores the references without checks because bind has already rejected any null child.
   */
  private AuthLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button registrationButton,
      @NonNull Button forgotPasswordButton, @NonNull Button loginButton,
      @NonNull Flow goToRegistrationFlow, @NonNull ConstraintLayout contentLayout,
      @NonNull Group backgroundGroup, @NonNull ImageView topImage,
      @NonNull FrameLayout progressView, @NonNull TextField loginField,
      @NonNull TextField passwordField, @NonNull TextView accountNotExistText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull View roundCornersBackground, @NonNull View topBackground) {
    this.rootView = rootView;
    this.registrationButton = registrationButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.goToRegistrationFlow = goToRegistrationFlow;
    this.contentLayout = contentLayout;
    this.backgroundGroup = backgroundGroup;
    this.topImage = topImage;
    this.progressView = progressView;
    this.loginField = loginField;
    this.passwordField = passwordField;
    this.accountNotExistText = accountNotExistText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.roundCornersBackground = roundCornersBackground;
    this.topBackground = topBackground;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException; a child of
   * the wrong type fails the same way at its own cast, before any null check.
   */
  @NonNull
  public static AuthLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break skips the constructor call and goes to the error path, while id still holds the
    // ID that failed. For example, if tfLogin is absent, the eight earlier lookups succeed, id
    // equals R.id.tfLogin, and the exception names that resource.
    missingId: {
      id = R.id.btnRegistration;
      Button registrationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      id = R.id.butForgotPassword;
      Button forgotPasswordButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.butLogin;
      Button loginButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.fGoToRegistration;
      Flow goToRegistrationFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (goToRegistrationFlow == null) {
        break missingId;
      }

      id = R.id.fcAuthLoginContent;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.grAuthBackground;
      Group backgroundGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (backgroundGroup == null) {
        break missingId;
      }

      id = R.id.ivTopImage;
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tfLogin;
      TextField loginField = (TextField) ViewBindings.findChildViewById(rootView, id);
      if (loginField == null) {
        break missingId;
      }

      id = R.id.tfPassword;
      TextField passwordField = (TextField) ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.tvAccNotExist;
      TextView accountNotExistText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNotExistText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vRoundCornersBackground;
      // Calls the same lookup through its fully qualified name; the result is already a View, so
      // no cast is needed.
      View roundCornersBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (roundCornersBackground == null) {
        break missingId;
      }

      id = R.id.vTopBackground;
      View topBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new AuthLoginBinding((ConstraintLayout) rootView, registrationButton,
          forgotPasswordButton, loginButton, goToRegistrationFlow, contentLayout, backgroundGroup,
          topImage, progressView, loginField, passwordField, accountNotExistText, subtitleText,
          titleText, roundCornersBackground, topBackground);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
