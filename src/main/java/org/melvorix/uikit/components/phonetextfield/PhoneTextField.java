/*
 * A phone input built from two text fields held by a generated binding, codeTextField and
 * phoneTextField. Each setter forwards to one of them. The code field gets a chevron end icon at
 * construction, and the picker is attached through setCodeEndIconClickListener. The flag is given
 * either as a Drawable or as a URL that Glide loads, and every Glide callback ends in the Drawable
 * overload. setEnabled pushes the state down to both fields.
 */
package org.melvorix.uikit.components.phonetextfield;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import databinding.PhoneTextFieldBinding;
import org.melvorix.uikit.R;

/**
 * A phone number input made of two kit text fields: the country code (with the country's flag at
 * its start and a chevron that opens the code picker at its end) and the number itself.
 */
public class PhoneTextField extends FrameLayout {
  private final PhoneTextFieldBinding binding;

  public PhoneTextField(@NonNull Context context) {
    this(context, null);
  }

  public PhoneTextField(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhoneTextField(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is inflated with this view as parent, so both fields become children of this
    // FrameLayout.
    binding = PhoneTextFieldBinding.inflate(LayoutInflater.from(context), this);
    // Set here so the chevron is shown from the start, before any caller attaches a click listener
    // to it.
    binding.codeTextField.setEndIcon(R.drawable.ic_glyph_chevron_down_small);
  }

  @NonNull
  public EditText getPhoneEditText() {
    return binding.phoneTextField.getEditText();
  }

  @NonNull
  public EditText getCodeEditText() {
    return binding.codeTextField.getEditText();
  }

  public void setCodeHint(@Nullable CharSequence hint) {
    binding.codeTextField.setHint(hint);
  }

  public void setCodeText(@Nullable CharSequence text) {
    binding.codeTextField.setText(text);
  }

  public void setCodeStartIcon(@Nullable Drawable icon) {
    binding.codeTextField.setStartIcon(icon);
  }

  /**
   * Loads the icon (a country flag) from url into the start of the code field.
   */
  public void setCodeStartIcon(@Nullable String url) {
    // The target is bound to this view, so Glide ties the load to this view's lifecycle. A later
    // call replaces the pending one.
    Glide.with(this).load(url).into(new CustomViewTarget<PhoneTextField, Drawable>(this) {
      @Override
      protected void onResourceCleared(@Nullable Drawable placeholder) {
        // No placeholder is set on this request, so when Glide clears the resource this passes
        // null and the start icon is removed.
        setCodeStartIcon(placeholder);
      }

      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // No error drawable is set on the request, so a failed load removes the flag rather than
        // keeping the previous one.
        setCodeStartIcon(errorDrawable);
      }

      @Override
      public void onResourceReady(@NonNull Drawable resource,
          @Nullable Transition<? super Drawable> transition) {
        // The argument is a Drawable, so this calls the Drawable overload and not the URL overload
        // again.
        setCodeStartIcon(resource);
      }
    });
  }

  public void setCodeEndIconClickListener(@Nullable OnClickListener listener) {
    binding.codeTextField.setEndIconClickListener(listener);
  }

  public void setPhoneHint(@Nullable CharSequence hint) {
    binding.phoneTextField.setHint(hint);
  }

  public void setPhonePlaceholder(@Nullable CharSequence placeholder) {
    binding.phoneTextField.setPlaceholder(placeholder);
  }

  public void setPhoneText(@Nullable CharSequence text) {
    binding.phoneTextField.setText(text);
  }

  public void setPhoneErrorText(@Nullable CharSequence errorText) {
    binding.phoneTextField.setErrorText(errorText);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // FrameLayout does not pass enabled state to its children, so each field is set by hand.
    super.setEnabled(enabled);
    binding.codeTextField.setEnabled(enabled);
    binding.phoneTextField.setEnabled(enabled);
  }
}
