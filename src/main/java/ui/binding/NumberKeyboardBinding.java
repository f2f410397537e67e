/*
 * Binds the number keyboard layout: ten digit keys of the NumberItemView type, an erase image
 * button and an optional fingerprint container, all under a LinearLayout root. inflate creates the
 * layout unattached, adds it to the parent only when attachToParent is true, and passes the root
 * to bind. bind looks the views up in a fixed order and stops at the first required one it cannot
 * find. Callers get either a fully populated binding or a NullPointerException naming that view's
 * resource.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.ui_common.R;
import com.dordenex.ui_common.viewcomponents.views.number_keyborad.NumberItemView;

public final class NumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberItemView eightButton;

  @NonNull
  public final ImageView eraseButton;

  /**
   * The only view field that may be null. bind does not require this view, so layouts without it
   * still bind, and callers must check it before use.
   */
  @Nullable
  public final FrameLayout fingerprintButton;

  @NonNull
  public final NumberItemView fiveButton;

  @NonNull
  public final NumberItemView fourButton;

  @NonNull
  public final NumberItemView nineButton;

  @NonNull
  public final NumberItemView oneButton;

  @NonNull
  public final NumberItemView sevenButton;

  @NonNull
  public final NumberItemView sixButton;

  @NonNull
  public final NumberItemView threeButton;

  @NonNull
  public final NumberItemView twoButton;

  @NonNull
  public final NumberItemView zeroButton;

  private NumberKeyboardBinding(@NonNull LinearLayout rootView, @NonNull NumberItemView eightButton,
      @NonNull ImageView eraseButton, @Nullable FrameLayout fingerprintButton,
      @NonNull NumberItemView fiveButton, @NonNull NumberItemView fourButton,
      @NonNull NumberItemView nineButton, @NonNull NumberItemView oneButton,
      @NonNull NumberItemView sevenButton, @NonNull NumberItemView sixButton,
      @NonNull NumberItemView threeButton, @NonNull NumberItemView twoButton,
      @NonNull NumberItemView zeroButton) {
    this.rootView = rootView;
    this.eightButton = eightButton;
    this.eraseButton = eraseButton;
    this.fingerprintButton = fingerprintButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.zeroButton = zeroButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_keyboard_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberKeyboardBinding bind(@NonNull View rootView) {
    // The lookup order below decides which id an error reports. If both one_button and zero_button
    // are absent, the block breaks at one_button first and that name is reported.
    int id;
    missingId: {
      id = R.id.eight_button;
      NumberItemView eightButton = ViewBindings.findChildViewById(rootView, id);
      if (eightButton == null) {
        break missingId;
      }

      id = R.id.erase_button;
      ImageView eraseButton = ViewBindings.findChildViewById(rootView, id);
      if (eraseButton == null) {
        break missingId;
      }

      // No null check follows, so a missing fingerprint view leaves fingerprintButton null rather
      // than aborting the bind. id is still updated, but the next lookup overwrites it before any
      // break can use it.
      id = R.id.fingerprint_button;
      FrameLayout fingerprintButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.five_button;
      NumberItemView fiveButton = ViewBindings.findChildViewById(rootView, id);
      if (fiveButton == null) {
        break missingId;
      }

      id = R.id.four_button;
      NumberItemView fourButton = ViewBindings.findChildViewById(rootView, id);
      if (fourButton == null) {
        break missingId;
      }

      id = R.id.nine_button;
      NumberItemView nineButton = ViewBindings.findChildViewById(rootView, id);
      if (nineButton == null) {
        break missingId;
      }

      id = R.id.one_button;
      NumberItemView oneButton = ViewBindings.findChildViewById(rootView, id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.seven_button;
      NumberItemView sevenButton = ViewBindings.findChildViewById(rootView, id);
      if (sevenButton == null) {
        break missingId;
      }

      id = R.id.six_button;
      NumberItemView sixButton = ViewBindings.findChildViewById(rootView, id);
      if (sixButton == null) {
        break missingId;
      }

      id = R.id.three_button;
      NumberItemView threeButton = ViewBindings.findChildViewById(rootView, id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.two_button;
      NumberItemView twoButton = ViewBindings.findChildViewById(rootView, id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.zero_button;
      NumberItemView zeroButton = ViewBindings.findChildViewById(rootView, id);
      if (zeroButton == null) {
        break missingId;
      }

      // All ten digit views and the erase button are non-null at this point. The root is cast to
      // LinearLayout, which fails with ClassCastException for another root type.
      return new NumberKeyboardBinding((LinearLayout) rootView, eightButton, eraseButton,
          fingerprintButton, fiveButton, fourButton, nineButton, oneButton, sevenButton, sixButton,
          threeButton, twoButton, zeroButton);
    }
    // Turns the numeric id into its full resource name, so the message tells which view the layout
    // lacks rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
