/*
 * Binds the two_options_dialog_cell layout, a SettingsCell root that contains a
 * CellRightRadioButton, a Separator and a CellMiddleTitle. inflate creates the view and calls
 * bind. bind resolves the three children in order and builds the binding only when all three are
 * present; otherwise it throws, naming the first missing id. Only the three-argument inflate
 * exists, so every caller chooses the parent.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightRadioButton;
import org.melvorix.uikit.components.separator.Separator;

public final class TwoOptionsCellBinding implements ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellRightRadioButton radioButton;

  @NonNull
  public final Separator separator;

  @NonNull
  public final CellMiddleTitle title;

  /**
   * Private so that the only instances are the ones bind builds after every lookup has succeeded.
   */
  private TwoOptionsCellBinding(@NonNull SettingsCell rootView,
      @NonNull CellRightRadioButton radioButton, @NonNull Separator separator,
      @NonNull CellMiddleTitle title) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return rootView;
  }

  /**
   * Lookups run radioButton, separator, title, which differs from field-free declaration order
   * only in that the title comes last. The root cast to SettingsCell happens after all three
   * succeed.
   */
  @NonNull
  public static TwoOptionsCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.radioButton;
      CellRightRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Example: if the radio button and separator are found but the title is absent, id holds the
      // title constant when the block is left, and the message names that entry.
      id = R.id.title;
      CellMiddleTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TwoOptionsCellBinding((SettingsCell) rootView, radioButton, separator, title);
    }
    // Reached only through a break, so id always matches the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TwoOptionsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, addView below does it
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.two_options_dialog_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
