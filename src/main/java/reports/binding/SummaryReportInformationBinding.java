/*
 * Binds the summary_report_information_item layout, whose root is a SettingsCell with a
 * CellMiddleTitle and a CellRightLabel inside. inflate creates the view and calls bind. bind looks
 * up the title and then the label, then reuses the root as the cell field. Only those two lookups
 * can fail with the missing-view exception.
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

public final class SummaryReportInformationBinding implements ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellMiddleTitle title;

  @NonNull
  public final CellRightLabel label;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final SettingsCell cell;

  private SummaryReportInformationBinding(@NonNull SettingsCell rootView,
      @NonNull CellMiddleTitle title, @NonNull CellRightLabel label, @NonNull SettingsCell cell) {
    this.rootView = rootView;
    this.title = title;
    this.label = label;
    this.cell = cell;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return rootView;
  }

  /**
   * Example: a layout that has cmtTitle but lacks crlLabel leaves the block with id set to the
   * crlLabel constant, and the exception names that entry.
   */
  @NonNull
  public static SummaryReportInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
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

      // The cell is the root itself, so it needs no lookup; a root of another type throws
      // ClassCastException here instead of the missing-view exception.
      SettingsCell cell = (SettingsCell) rootView;

      return new SummaryReportInformationBinding((SettingsCell) rootView, title, label, cell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SummaryReportInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.summary_report_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
