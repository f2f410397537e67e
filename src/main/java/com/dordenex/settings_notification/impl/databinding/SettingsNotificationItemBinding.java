/*
 * ViewBinding for the toggle row: inflate inflates the layout, then finds the title and the switch
 * inside the SettingsCell root, which the delegate gives the row's click listener.
 */
package com.dordenex.settings_notification.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordenex.settings_notification.impl.R;
import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightSwitch;

/**
 * Binds settings_notification_item: a settings row with a title and a switch.
 */
public final class SettingsNotificationItemBinding implements ViewBinding {
  @NonNull
  public final SettingsCell scContainer;

  @NonNull
  public final CellMiddleTitle cmtTitle;

  @NonNull
  public final CellRightSwitch crsToggle;

  private SettingsNotificationItemBinding(@NonNull SettingsCell scContainer, @NonNull CellMiddleTitle cmtTitle,
      @NonNull CellRightSwitch crsToggle) {
    this.scContainer = scContainer;
    this.cmtTitle = cmtTitle;
    this.crsToggle = crsToggle;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return scContainer;
  }

  @NonNull
  public static SettingsNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_notification_item, parent, attachToParent);
    // Both children are searched for under the inflated root. With attachToParent false, that root
    // is the row itself.
    CellMiddleTitle cmtTitle = ViewBindings.findChildViewById(root, R.id.cmtTitle);
    CellRightSwitch crsToggle = ViewBindings.findChildViewById(root, R.id.crsToggle);
    // A missing title or switch id aborts with a NullPointerException naming the layout, so no
    // binding is built with a null field.
    if (cmtTitle == null || crsToggle == null) {
      throw new NullPointerException("Missing required view in settings_notification_item");
    }
    // The root is cast to SettingsCell, so the layout's top view must be one.
    return new SettingsNotificationItemBinding((SettingsCell) root, cmtTitle, crsToggle);
  }
}
