/*
 * Wraps item_phone_field, whose single view is a PhoneTextField acting as both root and the
 * phoneTextField field. inflate builds it and bind checks it: null gives a NullPointerException
 * with message "rootView", and anything else is cast with no child search.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.auth.registration.impl.R;

import org.melvorix.uikit.components.phonetextfield.PhoneTextField;

public final class PhoneFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final PhoneTextField rootView;

  @NonNull
  public final PhoneTextField phoneTextField;

  private PhoneFieldBinding(@NonNull PhoneTextField rootView, @NonNull PhoneTextField phoneTextField) {
    this.rootView = rootView;
    this.phoneTextField = phoneTextField;
  }

  @Override
  @NonNull
  public PhoneTextField getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PhoneTextField phoneTextField = (PhoneTextField) rootView;
    // rootView and phoneTextField are the same object; a root of another type throws
    // ClassCastException.
    return new PhoneFieldBinding((PhoneTextField) rootView, phoneTextField);
  }

  @NonNull
  public static PhoneFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the PhoneTextField itself, not parent, because attachToRoot is false
    // here; attaching happens on the next lines only when asked.
    View view = inflater.inflate(R.layout.item_phone_field, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
