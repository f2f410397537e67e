/*
 * Binds the sub_id_dialog layout, a LinearLayout root that holds an apply Button and a TextField,
 * to final fields. Both inflate overloads end in bind. bind resolves the children in order and
 * throws with the resource name of the first one missing, so no binding is built with a null
 * child.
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

public final class SubIdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final TextField subIdField;

  private SubIdDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonApply,
      @NonNull TextField subIdField) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.subIdField = subIdField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Example: if tfSubId is missing from the layout, the block is left with id holding that
   * constant, and the message names the sub id field. The root cast to LinearLayout happens only
   * after both lookups pass.
   */
  @NonNull
  public static SubIdDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.tfSubId;
      TextField subIdField = ViewBindings.findChildViewById(rootView, id);
      if (subIdField == null) {
        break missingId;
      }

      return new SubIdDialogBinding((LinearLayout) rootView, buttonApply, subIdField);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is handled by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
