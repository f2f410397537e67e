/*
 * Binds the code input views: the text field, its wrapper and the error label. inflate adds the
 * layout_code_edit_text views straight into the given parent and then binds against that parent.
 * The parent therefore becomes the binding's root. bind looks up the three children by ID and
 * throws if any is missing.
 */
package twofactor.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordenex.twofactor.impl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CodeInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final LinearLayout codeWrapper;

  @NonNull
  public final TextView errorView;

  private CodeInputBinding(@NonNull View rootView, @NonNull EditText codeEditText,
      @NonNull LinearLayout codeWrapper, @NonNull TextView errorView) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.codeWrapper = codeWrapper;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the inflated views are attached to it and it serves as the root
   * of the binding.
   */
  @NonNull
  public static CodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at runtime, so this check fails early with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the parent, so the children are then
    // searched for under the parent.
    inflater.inflate(R.layout.layout_code_edit_text, parent);
    return bind(parent);
  }

  /**
   * Accepts any View as root, since the root here is whichever parent the views were added to.
   */
  @NonNull
  public static CodeInputBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editCodeReal;
      EditText codeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.llCodeWrapper;
      LinearLayout codeWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeWrapper == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so no field is null.
      return new CodeInputBinding(rootView, codeEditText, codeWrapper, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
