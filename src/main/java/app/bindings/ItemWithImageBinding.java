/*
 * Binds the common_item_with_image row, whose root is a SettingsCell, to its left icon, middle
 * title and right radio button cells. inflate inflates the layout and hands the root to bind. bind
 * finds the three children by id and returns a binding, or throws naming the first missing id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.picker.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightRadioButton;

public final class ItemWithImageBinding implements ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellLeftIcon cliIcon;

  @NonNull
  public final CellMiddleTitle cmtTitle;

  @NonNull
  public final CellRightRadioButton crRadioButton;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up, so
   * it can't be the missing view.
   */
  @NonNull
  public final SettingsCell scContainer;

  private ItemWithImageBinding(@NonNull SettingsCell rootView, @NonNull CellLeftIcon cliIcon,
      @NonNull CellMiddleTitle cmtTitle, @NonNull CellRightRadioButton crRadioButton,
      @NonNull SettingsCell scContainer) {
    this.rootView = rootView;
    this.cliIcon = cliIcon;
    this.cmtTitle = cmtTitle;
    this.crRadioButton = crRadioButton;
    this.scContainer = scContainer;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached. When
    // attachToParent is true it is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, title, then radio button, and the first null breaks to the throw with id
    // still set to that view. For example, a row lacking crRadioButton throws with a name ending
    // in id/crRadioButton.
    missingId: {
      id = R.id.cliIcon;
      CellLeftIcon cliIcon = (CellLeftIcon) ViewBindings.findChildViewById(rootView, id);
      if (cliIcon == null) {
        break missingId;
      }

      id = R.id.cmtTitle;
      CellMiddleTitle cmtTitle = (CellMiddleTitle) ViewBindings.findChildViewById(rootView, id);
      if (cmtTitle == null) {
        break missingId;
      }

      id = R.id.crRadioButton;
      CellRightRadioButton crRadioButton =
          (CellRightRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (crRadioButton == null) {
        break missingId;
      }

      SettingsCell scContainer = (SettingsCell) rootView;

      return new ItemWithImageBinding((SettingsCell) rootView, cliIcon, cmtTitle,
          crRadioButton, scContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
