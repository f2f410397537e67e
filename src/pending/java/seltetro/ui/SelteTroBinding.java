package seltetro.ui;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dordenex.settings_pin_code.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightLabel;
import org.melvorix.uikit.components.cells.right.CellRightSwitch;
import org.melvorix.uikit.components.toolbar.Toolbar;

/**
 * Binding for the PIN code settings screen. The root must be a LinearLayout, and each of the nine
 * child views is non-null once bind returns.
 */
public final class SelteTroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellMiddleTitle changePinCodeTitle;

  @NonNull
  public final CellRightLabel changePinCodeLabel;

  @NonNull
  public final CellRightSwitch activatePinCodeSwitch;

  @NonNull
  public final CellRightSwitch useBiometrySwitch;

  @NonNull
  public final SettingsCell activatePinCodeCell;

  @NonNull
  public final SettingsCell changePinCodeCell;

  @NonNull
  public final SettingsCell useBiometryCell;

  @NonNull
  public final CellMiddleTitle useBiometryTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private SelteTroBinding(@NonNull LinearLayout rootView,
      @NonNull CellMiddleTitle changePinCodeTitle, @NonNull CellRightLabel changePinCodeLabel,
      @NonNull CellRightSwitch activatePinCodeSwitch, @NonNull CellRightSwitch useBiometrySwitch,
      @NonNull SettingsCell activatePinCodeCell, @NonNull SettingsCell changePinCodeCell,
      @NonNull SettingsCell useBiometryCell, @NonNull CellMiddleTitle useBiometryTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changePinCodeTitle = changePinCodeTitle;
    this.changePinCodeLabel = changePinCodeLabel;
    this.activatePinCodeSwitch = activatePinCodeSwitch;
    this.useBiometrySwitch = useBiometrySwitch;
    this.activatePinCodeCell = activatePinCodeCell;
    this.changePinCodeCell = changePinCodeCell;
    this.useBiometryCell = useBiometryCell;
    this.useBiometryTitle = useBiometryTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the views up in a fixed order and throws NullPointerException naming the first one
   * absent. If the root is not a LinearLayout, the cast further down throws ClassCastException.
   */
  @NonNull
  public static SelteTroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed, and
      // the message below names that view.
      id = R.id.cmtChangePinCode;
      CellMiddleTitle changePinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePinCodeTitle == null) {
        break missingId;
      }

      id = R.id.crlChangePinCode;
      CellRightLabel changePinCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePinCodeLabel == null) {
        break missingId;
      }

      id = R.id.crsActivatePinCode;
      CellRightSwitch activatePinCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activatePinCodeSwitch == null) {
        break missingId;
      }

      id = R.id.crsUseBiometry;
      CellRightSwitch useBiometrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (useBiometrySwitch == null) {
        break missingId;
      }

      id = R.id.scActivatePinCode;
      SettingsCell activatePinCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (activatePinCodeCell == null) {
        break missingId;
      }

      id = R.id.scChangePinCode;
      SettingsCell changePinCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (changePinCodeCell == null) {
        break missingId;
      }

      id = R.id.scUseBiometry;
      SettingsCell useBiometryCell = ViewBindings.findChildViewById(rootView, id);
      if (useBiometryCell == null) {
        break missingId;
      }

      id = R.id.titleUseBiometry;
      CellMiddleTitle useBiometryTitle = ViewBindings.findChildViewById(rootView, id);
      if (useBiometryTitle == null) {
        break missingId;
      }

      id = R.id.toolbarPinCode;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new SelteTroBinding((LinearLayout) rootView, changePinCodeTitle,
          changePinCodeLabel, activatePinCodeSwitch, useBiometrySwitch, activatePinCodeCell,
          changePinCodeCell, useBiometryCell, useBiometryTitle, toolbar);
    }
    // The id is turned into its resource name so the message shows a readable name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
