/*
 * Gives typed access to the subtitle settings row inflated from
 * single_item_with_subtitle_settings. bind() looks for the same three child ids as
 * SettingsCellBinding (cliIcon, cmtTitle, crlLabel) under a SettingsCell root and exposes them as
 * icon, title and label fields. It throws on the first one missing. The settingsCell field and
 * getRoot() are both the root view itself. inflate() is the only step that ties this binding to
 * the subtitle layout.
 */
package settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.settings.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightLabel;

public final class SubtitleSettingsCellBinding implements ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellLeftIcon iconCell;

  @NonNull
  public final CellMiddleTitle titleCell;

  @NonNull
  public final CellRightLabel labelCell;

  @NonNull
  public final SettingsCell settingsCell;

  private SubtitleSettingsCellBinding(@NonNull SettingsCell rootView,
      @NonNull CellLeftIcon iconCell, @NonNull CellMiddleTitle titleCell,
      @NonNull CellRightLabel labelCell, @NonNull SettingsCell settingsCell) {
    this.rootView = rootView;
    this.iconCell = iconCell;
    this.titleCell = titleCell;
    this.labelCell = labelCell;
    this.settingsCell = settingsCell;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row, not the parent; the row is added to the
    // parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.single_item_with_subtitle_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleSettingsCellBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups run in the order icon, title, label; with a title missing, id holds R.id.cmtTitle
    // when the block is left, and that name goes into the exception message.
    missingId: {
      id = R.id.cliIcon;
      CellLeftIcon iconCell = ViewBindings.findChildViewById(rootView, id);
      if (iconCell == null) {
        break missingId;
      }

      id = R.id.cmtTitle;
      CellMiddleTitle titleCell = ViewBindings.findChildViewById(rootView, id);
      if (titleCell == null) {
        break missingId;
      }

      id = R.id.crlLabel;
      CellRightLabel labelCell = ViewBindings.findChildViewById(rootView, id);
      if (labelCell == null) {
        break missingId;
      }

      // This cast rather than a lookup means the root itself must be a SettingsCell, or
      // ClassCastException is thrown after the children were already found.
      SettingsCell settingsCell = (SettingsCell) rootView;

      return new SubtitleSettingsCellBinding((SettingsCell) rootView, iconCell, titleCell,
          labelCell, settingsCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
