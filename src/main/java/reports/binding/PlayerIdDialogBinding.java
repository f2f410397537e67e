/*
 * Binds the player_id_dialog layout, a LinearLayout root with an apply Button and a TextField, to
 * final fields. The inflate overloads create the view and delegate to bind. bind looks up the two
 * children in a fixed order and either returns a complete binding or throws, naming the first view
 * it could not find.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.textfield.TextField;

public final class PlayerIdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final TextField playerIdField;

  private PlayerIdDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonApply,
      @NonNull TextField playerIdField) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.playerIdField = playerIdField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run buttonApply first, then tfPlayerId. The root cast to LinearLayout comes last and
   * throws ClassCastException if the layout root has another type.
   */
  @NonNull
  public static PlayerIdDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.tfPlayerId;
      TextField playerIdField = ViewBindings.findChildViewById(rootView, id);
      if (playerIdField == null) {
        break missingId;
      }

      return new PlayerIdDialogBinding((LinearLayout) rootView, buttonApply, playerIdField);
    }
    // Example: if both views are absent, the exception names buttonApply only, because the block
    // is left at the first failed lookup and id is not advanced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlayerIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.player_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
