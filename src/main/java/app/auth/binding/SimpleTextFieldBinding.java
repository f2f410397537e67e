/*
 * Wraps item_simple_text_field, a layout made of one TextField that serves as both root and the
 * textField field. bind rejects null with a NullPointerException and casts the root; inflate
 * inflates, optionally attaches and then binds.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.auth.registration.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class SimpleTextFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextField rootView;

  @NonNull
  public final TextField textField;

  private SimpleTextFieldBinding(@NonNull TextField rootView, @NonNull TextField textField) {
    this.rootView = rootView;
    this.textField = textField;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup step: the field and the root are the same instance, so a cast failure
    // here means the layout root is not a TextField.
    TextField textField = (TextField) rootView;
    return new SimpleTextFieldBinding((TextField) rootView, textField);
  }

  @NonNull
  public static SimpleTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_simple_text_field, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
