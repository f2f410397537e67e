/*
 * Wraps an inflated profile_user_info_item: the root as a SettingsCell plus its CellMiddleTitle
 * cellTitle and CellRightLabel crlLabel children. Both inflate overloads end in bind; the short
 * one uses no parent and no attaching. bind looks up cellTitle before crlLabel, so when both are
 * absent the error names cellTitle.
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
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightLabel;

/**
 * Binds profile_user_info_item.xml.
 */
public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellMiddleTitle cellTitle;

  @NonNull
  public final CellRightLabel crlLabel;

  private UserInfoBinding(@NonNull SettingsCell rootView, @NonNull CellMiddleTitle cellTitle, @NonNull CellRightLabel crlLabel) {
    this.rootView = rootView;
    this.cellTitle = cellTitle;
    this.crlLabel = crlLabel;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_user_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this block with id still set to the lookup that failed. The lines after the
    // block build the NullPointerException message from that id's resource name.
    missingId: {
      id = R.id.cellTitle;
      CellMiddleTitle cellTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTitle == null) {
        break missingId;
      }
      id = R.id.crlLabel;
      CellRightLabel crlLabel = ViewBindings.findChildViewById(rootView, id);
      if (crlLabel == null) {
        break missingId;
      }
      // Reached only when both children exist. The cast then needs the root to be a SettingsCell,
      // or it throws ClassCastException.
      return new UserInfoBinding((SettingsCell) rootView, cellTitle, crlLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
