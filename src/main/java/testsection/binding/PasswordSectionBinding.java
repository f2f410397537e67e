/*
 * Gives typed access to the views of a layout whose root is a LinearLayout: two material buttons,
 * two divider views, a password edit field, a scroll container and two text views, plus the root
 * again as contentLayout. bind looks up eight views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes everything to the
 * private constructor, and getRoot returns that root.
 */
package testsection.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.dordenex.test_section.impl.R;

public final class PasswordSectionBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root element of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Held as plain View, so its lookup has no cast and a view of any type with this id is accepted.
   */
  @NonNull
  public final View buttonsDivider1;

  @NonNull
  public final View buttonsDivider2;

  @NonNull
  public final AppCompatEditText passwordField;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private PasswordSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull View buttonsDivider1, @NonNull View buttonsDivider2,
      @NonNull AppCompatEditText passwordField, @NonNull NestedScrollView scrollContainer,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.buttonsDivider1 = buttonsDivider1;
    this.buttonsDivider2 = buttonsDivider2;
    this.passwordField = passwordField;
    this.scrollContainer = scrollContainer;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordSectionBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves its id behind for the error message.
    int id;
    // A break skips the return and reaches the throw with id holding the lookup that failed; if
    // only the scroll container is absent, for instance, id is R.id.nsvContainer.
    missingId: {
      id = R.id.btnFirst;
      MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btnSecond;
      MaterialButton secondButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.buttonsDivider1;
      View buttonsDivider1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider1 == null) {
        break missingId;
      }

      id = R.id.buttonsDivider2;
      View buttonsDivider2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider2 == null) {
        break missingId;
      }

      id = R.id.etTestSectionPassword;
      AppCompatEditText passwordField = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView scrollContainer = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // No lookup here, so this step can never take the missing-id path; a ViewGroup root that is
      // not a LinearLayout fails at this cast, before tvMessage and tvTitle are searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView messageView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every argument is non-null.
      return new PasswordSectionBinding((LinearLayout) rootView, firstButton, secondButton,
          buttonsDivider1, buttonsDivider2, passwordField, scrollContainer, contentLayout,
          messageView, titleView);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
