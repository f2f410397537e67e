/*
 * Holds typed references to the child views of a PIN keypad screen whose root is a LinearLayout,
 * covering the toolbar, title, animated PIN field, number keyboard, forgot button, progress frame
 * and loader. The private constructor is called only from the static bind method. bind resolves
 * seven ids against the given root in a fixed order and throws with the first missing id's
 * resource name if any lookup returns null. The fields are final, so a binding keeps the views
 * that bind found.
 */
package app.pincode.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordenex.pin_code.impl.R;
import com.dordenex.ui_common.viewcomponents.views.number_keyborad.AnimatingPasswordTextView;
import com.dordenex.ui_common.viewcomponents.views.number_keyborad.NumberKeyboardView;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PinCodeKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatingPasswordTextView animatedPinCode;

  @NonNull
  public final Loader loader;

  @NonNull
  public final NumberKeyboardView numberKeyboard;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button forgotPinCodeButton;

  @NonNull
  public final TextView pinCodeTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order, with animatedPinCode first and toolbar last, differs from the order in
   * which bind looks the views up; the constructor call in bind follows this signature.
   */
  private PinCodeKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatingPasswordTextView animatedPinCode, @NonNull Loader loader,
      @NonNull NumberKeyboardView numberKeyboard, @NonNull FrameLayout progress,
      @NonNull Button forgotPinCodeButton, @NonNull TextView pinCodeTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animatedPinCode = animatedPinCode;
    this.loader = loader;
    this.numberKeyboard = numberKeyboard;
    this.progress = progress;
    this.forgotPinCodeButton = forgotPinCodeButton;
    this.pinCodeTitle = pinCodeTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loader, number_keyboard_view, progress, toolbar, tvAnimatedPinCode,
    // tvForgotPinCode, then tvPinCodeTitle, and id is set before each one. When several views are
    // absent, only the first in that order is reported: a layout lacking both toolbar and
    // tvPinCodeTitle fails naming toolbar.
    missingId: {
      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.number_keyboard_view;
      NumberKeyboardView numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAnimatedPinCode;
      AnimatingPasswordTextView animatedPinCode = ViewBindings.findChildViewById(rootView, id);
      if (animatedPinCode == null) {
        break missingId;
      }

      id = R.id.tvForgotPinCode;
      Button forgotPinCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPinCodeButton == null) {
        break missingId;
      }

      id = R.id.tvPinCodeTitle;
      TextView pinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTitle == null) {
        break missingId;
      }

      // All seven lookups were non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new PinCodeKeyboardBinding((LinearLayout) rootView, animatedPinCode, loader,
          numberKeyboard, progress, forgotPinCodeButton, pinCodeTitle, toolbar);
    }
    // Reached only through a break, with id left at the failed lookup; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
