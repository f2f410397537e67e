/*
 * Both inflate methods end in bind, which finds cellIcon and then cellTitle among the root's
 * children by id and casts the root itself to SettingsCell. The first id that is not found is
 * named in a NullPointerException. A root of another type throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordenex.app.R;
import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;

/**
 * Binds profile_button_item.xml.
 */
public final class CellBinding implements ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellLeftIcon cellIcon;

  @NonNull
  public final CellMiddleTitle cellTitle;

  private CellBinding(@NonNull SettingsCell rootView, @NonNull CellLeftIcon cellIcon, @NonNull CellMiddleTitle cellTitle) {
    this.rootView = rootView;
    this.cellIcon = cellIcon;
    this.cellTitle = cellTitle;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done afterwards by addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cellIcon;
      CellLeftIcon cellIcon = ViewBindings.findChildViewById(rootView, id);
      if (cellIcon == null) {
        break missingId;
      }
      id = R.id.cellTitle;
      CellMiddleTitle cellTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTitle == null) {
        break missingId;
      }
      return new CellBinding((SettingsCell) rootView, cellIcon, cellTitle);
    }
    // Reached only by breaking out of the labelled block, that is, when a child view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
