/*
 * Wraps item_text_picker_field, whose whole layout is one TextField exposed both as textPicker and
 * as the root. bind only null-checks and casts the given view; inflate inflates the layout,
 * attaches it on request and delegates to bind.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.auth.registration.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class TextPickerFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextField rootView;

  @NonNull
  public final TextField textPicker;

  private TextPickerFieldBinding(@NonNull TextField rootView, @NonNull TextField textPicker) {
    this.rootView = rootView;
    this.textPicker = textPicker;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPickerFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextField textPicker = (TextField) rootView;
    return new TextPickerFieldBinding((TextField) rootView, textPicker);
  }

  @NonNull
  public static TextPickerFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the layout root is the field, bind receives the TextField directly; parent only
    // supplies layout parameters unless attachToParent adds the view afterwards.
    View view = inflater.inflate(R.layout.item_text_picker_field, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
