/*
 * ViewBinding for the error notice row: inflate inflates the layout and wraps its root, which is
 * the only view it holds.
 */
package com.dordenex.settings_notification.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dordenex.settings_notification.impl.R;

/**
 * Binds error_push_type_item, whose root is the message text.
 */
public final class ErrorPushTypeItemBinding implements ViewBinding {
  @NonNull
  public final TextView tvMessage;

  private ErrorPushTypeItemBinding(@NonNull TextView tvMessage) {
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return tvMessage;
  }

  @NonNull
  public static ErrorPushTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast assumes the layout's root is a TextView. The delegates pass attachToParent as
    // false, so the inflated view itself is returned and cast.
    View root = inflater.inflate(R.layout.error_push_type_item, parent, attachToParent);
    return new ErrorPushTypeItemBinding((TextView) root);
  }
}
