/*
 * Gives typed access to a MaterialButton and an ImageView inside cell_right_icon_with_button_view.
 * inflate attaches the layout to a parent and then binds that parent. bind looks up button before
 * icon and throws naming the first one absent, so the two fields are never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.melvorix.uikit.R;

public final class CellRightIconWithButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  private CellRightIconWithButtonBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRightIconWithButtonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // If button is missing, icon is never searched and the error names R.id.button even when icon
    // is missing too.
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      // A view carrying the icon id that is not an ImageView fails this cast with
      // ClassCastException.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CellRightIconWithButtonBinding(rootView, button, icon);
    }
    // Converts the int id stored at the break into its resource name so the message shows which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellRightIconWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; bind then finds the button and icon below parent.
    inflater.inflate(R.layout.cell_right_icon_with_button_view, parent);
    return bind(parent);
  }
}
