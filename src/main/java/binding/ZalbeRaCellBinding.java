/*
 * Holds typed references to the report_picker_cell layout: a SettingsCell root containing a
 * CellRightRadioButton, a Separator and a CellMiddleTitle. inflate creates the view and passes it
 * to bind, which can also be called on a root inflated elsewhere. bind finds all three children
 * before constructing the binding, so no returned field is null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.settings_reports.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightRadioButton;
import org.melvorix.uikit.components.separator.Separator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZalbeRaCellBinding implements ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellRightRadioButton radioButton;

  @NonNull
  public final Separator separator;

  @NonNull
  public final CellMiddleTitle title;

  private ZalbeRaCellBinding(@NonNull SettingsCell rootView,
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

  @NonNull
  public static ZalbeRaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; the addView below attaches it
    // when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.report_picker_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbeRaCellBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups go radioButton, separator, title; whichever is absent first breaks out to the throw
    // with id still holding it, for example a cell with no separator reports separator even if
    // title is also absent.
    missingId: {
      id = R.id.radioButton;
      CellRightRadioButton radioButton = (CellRightRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = (Separator) ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      CellMiddleTitle title = (CellMiddleTitle) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to SettingsCell; a root of another type throws ClassCastException.
      return new ZalbeRaCellBinding((SettingsCell) rootView, radioButton, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
