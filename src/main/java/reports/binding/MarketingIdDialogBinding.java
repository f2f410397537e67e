/*
 * Connects the marketing_id_dialog layout to typed fields: a LinearLayout root that holds an apply
 * Button and a TextField. Either inflate overload builds the view and passes it to bind, or a
 * caller can give bind a view it already has. bind finds both children before it constructs
 * anything, so a binding always has both fields set.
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

public final class MarketingIdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final TextField marketingField;

  private MarketingIdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonApply, @NonNull TextField marketingField) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.marketingField = marketingField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to LinearLayout only after both lookups succeed, so a root of another type
   * throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static MarketingIdDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.buttonApply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.tfMarketing;
      TextField marketingField = ViewBindings.findChildViewById(rootView, id);
      if (marketingField == null) {
        break missingId;
      }

      return new MarketingIdDialogBinding((LinearLayout) rootView, buttonApply, marketingField);
    }
    // Example: buttonApply is found but tfMarketing is not; id still holds the tfMarketing
    // constant, and getResourceName gives a package:id/tfMarketing style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketingIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingIdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that layout params come from it, and adding
    // happens below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.marketing_id_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
