/*
 * ViewBinding for the header row of the notification list; its single field is the layout's root.
 */
package com.dordenex.settings_notification.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dordenex.settings_notification.impl.R;
import org.melvorix.uikit.components.header.Header;

/**
 * Binds settings_notification_header_item, whose root is the header.
 */
public final class SettingsNotificationHeaderItemBinding implements ViewBinding {
  @NonNull
  public final Header header;

  private SettingsNotificationHeaderItemBinding(@NonNull Header header) {
    this.header = header;
  }

  @Override
  @NonNull
  public Header getRoot() {
    return header;
  }

  @NonNull
  public static SettingsNotificationHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast needs the layout's root to be a Header. The delegate passes attachToParent as
    // false, so inflate returns that root and not the parent.
    View root = inflater.inflate(R.layout.settings_notification_header_item, parent, attachToParent);
    return new SettingsNotificationHeaderItemBinding((Header) root);
  }
}
