/*
 * Binds the checkbox and icon found under cell_right_drag_and_drop_view to typed fields. inflate
 * attaches the layout to a parent and binds the parent. bind checks checkbox first and then icon,
 * throwing with the name of whichever is first missing, so a returned binding always has both
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.melvorix.uikit.R;

public final class CellRightDragAndDropBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final ImageView icon;

  private CellRightDragAndDropBinding(@NonNull View rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRightDragAndDropBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // If both views are missing, only checkbox is named, because the search stops at the first
    // gap.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      // A view with this id that is not an ImageView makes the cast throw ClassCastException
      // rather than the missing-view error.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CellRightDragAndDropBinding(rootView, checkbox, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the int id kept at the break to a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellRightDragAndDropBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout to parent, and the binding's root becomes parent rather than a new view.
    inflater.inflate(R.layout.cell_right_drag_and_drop_view, parent);
    return bind(parent);
  }
}
