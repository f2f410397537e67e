/*
 * Gives typed access to a settings row built from item_settings: a SettingsCell root holding a
 * left icon, a middle title and a right label. inflate() creates the row and delegates to bind().
 * bind() looks up the three parts in that order and fails on the first one missing. settingsCell
 * and getRoot() both refer to the root view itself, so the row can be handled as a whole or by
 * part.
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

public final class SettingsCellBinding implements ViewBinding {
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

  private SettingsCellBinding(@NonNull SettingsCell rootView, @NonNull CellLeftIcon iconCell,
      @NonNull CellMiddleTitle titleCell, @NonNull CellRightLabel labelCell,
      @NonNull SettingsCell settingsCell) {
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
  public static SettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives back the row itself, not the parent, so bind()
    // receives the SettingsCell; attaching is then done explicitly only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsCellBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // If the icon is missing, id stays R.id.cliIcon, neither the title nor the label is looked up,
    // and the thrown message names the cliIcon resource.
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

      // The root is cast, not looked up, so it must itself be a SettingsCell; otherwise a
      // ClassCastException follows even after all three children were found.
      SettingsCell settingsCell = (SettingsCell) rootView;

      return new SettingsCellBinding((SettingsCell) rootView, iconCell, titleCell, labelCell,
          settingsCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
