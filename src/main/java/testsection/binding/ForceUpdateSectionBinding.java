/*
 * Gives typed, non-null access to twelve views of a layout whose root is a LinearLayout. The
 * static bind method looks each view up by resource id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names that resource. Only when every lookup
 * succeeds does it call the private constructor, which just stores the views. getRoot then returns
 * the same root view that was passed to bind.
 */
package testsection.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dordenex.test_section.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.right.CellRightSwitch;
import org.melvorix.uikit.components.header.Header;
import org.melvorix.uikit.components.textfield.TextField;
import org.melvorix.uikit.components.toolbar.Toolbar;

/**
 * Implementing ViewBinding lets code written against that interface reach the root view through
 * getRoot without knowing this concrete class.
 */
public final class ForceUpdateSectionBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root element of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button for opening the force update screen.
   */
  @NonNull
  public final Button openForceUpdateButton;

  /**
   * Found under R.id.btnOpenUpdateScreen; like every public field here it is final and assigned
   * once in the constructor.
   */
  @NonNull
  public final Button openUpdateButton;

  @NonNull
  public final Button sendNotificationButton;

  @NonNull
  public final CellRightSwitch environmentSwitch;

  @NonNull
  public final CellRightSwitch testLettersSwitch;

  @NonNull
  public final Header testServersHeader;

  @NonNull
  public final Header updateHeader;

  @NonNull
  public final SettingsCell environmentCell;

  @NonNull
  public final SettingsCell letterCell;

  @NonNull
  public final SettingsCell testLettersCell;

  @NonNull
  public final TextField lettersField;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private ForceUpdateSectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button openForceUpdateButton, @NonNull Button openUpdateButton,
      @NonNull Button sendNotificationButton, @NonNull CellRightSwitch environmentSwitch,
      @NonNull CellRightSwitch testLettersSwitch, @NonNull Header testServersHeader,
      @NonNull Header updateHeader, @NonNull SettingsCell environmentCell,
      @NonNull SettingsCell letterCell, @NonNull SettingsCell testLettersCell,
      @NonNull TextField lettersField, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.openForceUpdateButton = openForceUpdateButton;
    this.openUpdateButton = openUpdateButton;
    this.sendNotificationButton = sendNotificationButton;
    this.environmentSwitch = environmentSwitch;
    this.testLettersSwitch = testLettersSwitch;
    this.testServersHeader = testServersHeader;
    this.updateHeader = updateHeader;
    this.environmentCell = environmentCell;
    this.letterCell = letterCell;
    this.testLettersCell = testLettersCell;
    this.lettersField = lettersField;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateSectionBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves its id behind for the error message.
    int id;
    // Any break leaves this block, skips the return and lands on the throw below with id still set
    // to the failing lookup. For example, if btnOpenForceUpdateScreen is found but
    // btnOpenUpdateScreen is not, id holds R.id.btnOpenUpdateScreen, the message names that entry,
    // and the remaining ten views are never searched.
    missingId: {
      id = R.id.btnOpenForceUpdateScreen;
      // A view with this id that is not a Button makes the cast throw ClassCastException rather
      // than take the missing-view path; the same holds for each typed lookup below.
      Button openForceUpdateButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (openForceUpdateButton == null) {
        break missingId;
      }

      id = R.id.btnOpenUpdateScreen;
      Button openUpdateButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (openUpdateButton == null) {
        break missingId;
      }

      id = R.id.btnSendNotification;
      Button sendNotificationButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sendNotificationButton == null) {
        break missingId;
      }

      id = R.id.crsEnvironment;
      CellRightSwitch environmentSwitch = (CellRightSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (environmentSwitch == null) {
        break missingId;
      }

      id = R.id.crsUseTestLetters;
      CellRightSwitch testLettersSwitch = (CellRightSwitch) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (testLettersSwitch == null) {
        break missingId;
      }

      id = R.id.headerTestServers;
      Header testServersHeader = (Header) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (testServersHeader == null) {
        break missingId;
      }

      id = R.id.headerUpdate;
      Header updateHeader = (Header) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (updateHeader == null) {
        break missingId;
      }

      id = R.id.scEnvironment;
      SettingsCell environmentCell = (SettingsCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (environmentCell == null) {
        break missingId;
      }

      id = R.id.scLetterCell;
      SettingsCell letterCell = (SettingsCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (letterCell == null) {
        break missingId;
      }

      id = R.id.scUseTestLetters;
      SettingsCell testLettersCell = (SettingsCell) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (testLettersCell == null) {
        break missingId;
      }

      id = R.id.tfLetters;
      TextField lettersField = (TextField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lettersField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so none of the constructor arguments is
      // null.
      return new ForceUpdateSectionBinding((LinearLayout) rootView, openForceUpdateButton, openUpdateButton, sendNotificationButton, environmentSwitch, testLettersSwitch, testServersHeader, updateHeader, environmentCell, letterCell, testLettersCell, lettersField, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id by
    // name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the exception message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
