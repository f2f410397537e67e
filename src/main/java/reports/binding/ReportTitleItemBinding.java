/*
 * Binds the report_title_item layout, whose root is a SettingsCell that contains a CellMiddleTitle
 * and a CellRightLabel. inflate builds the view and calls bind. bind finds the two children by id
 * and then casts the root. Only the title and label lookups can raise the missing-view exception.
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
import org.melvorix.uikit.components.cells.right.CellRightLabel;

/**
 * The root itself is a SettingsCell and is exposed twice, as the root and as scContainer. Both refer to
 * the same object.
 */
public final class ReportTitleItemBinding implements ViewBinding {
  /**
   * Same object as scContainer; getRoot returns it.
   */
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellMiddleTitle title;

  @NonNull
  public final CellRightLabel label;

  @NonNull
  public final SettingsCell scContainer;

  private ReportTitleItemBinding(@NonNull SettingsCell rootView, @NonNull CellMiddleTitle title,
      @NonNull CellRightLabel label, @NonNull SettingsCell cell) {
    this.rootView = rootView;
    this.title = title;
    this.label = label;
    this.scContainer = cell;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      // The title is looked up before the label, so a layout without either reports the cmtTitle
      // id.
      id = R.id.cmtTitle;
      CellMiddleTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.crlLabel;
      CellRightLabel label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root view; a root that is not a
      // SettingsCell throws ClassCastException here, not the missing-view exception.
      SettingsCell cell = (SettingsCell) rootView;

      return new ReportTitleItemBinding((SettingsCell) rootView, title, label, cell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only this three-argument form exists, so every caller picks the parent; when attachToParent is
   * true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ReportTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
