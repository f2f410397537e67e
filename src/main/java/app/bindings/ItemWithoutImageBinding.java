/*
 * Binds the common_item_without_image row, a SettingsCell root holding a middle title cell and a
 * right radio button cell, with no icon reference. inflate inflates the layout and passes the root
 * to bind, which returns a full binding or throws naming the first missing id.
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
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightRadioButton;

public final class ItemWithoutImageBinding implements ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellMiddleTitle cmtTitle;

  @NonNull
  public final CellRightRadioButton crRadioButton;

  /**
   * Refers to the root itself, taken by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final SettingsCell scContainer;

  private ItemWithoutImageBinding(@NonNull SettingsCell rootView, @NonNull CellMiddleTitle cmtTitle,
      @NonNull CellRightRadioButton crRadioButton, @NonNull SettingsCell scContainer) {
    this.rootView = rootView;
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
  public static ItemWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with parent.addView
    // after inflating.
    View root = inflater.inflate(R.layout.common_item_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithoutImageBinding bind(@NonNull View rootView) {
    int id;
    // The title is looked up before the radio button, so a row missing both reports cmtTitle. A
    // view of the wrong type throws a ClassCastException rather than reaching the throw below.
    missingId: {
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

      return new ItemWithoutImageBinding((SettingsCell) rootView, cmtTitle, crRadioButton,
          scContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
