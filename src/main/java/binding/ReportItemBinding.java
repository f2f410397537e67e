/*
 * Binds the report_item layout, whose root is a TextInputLayout containing a TextInputEditText
 * found by id. Whether reached through inflate or bind directly, the resulting layout field and
 * getRoot refer to the same TextInputLayout object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.dordenex.settings_reports.impl.R;
import com.dordenex.ui_common.viewcomponents.views.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportItemBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout layout;

  private ReportItemBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout layout) {
    this.rootView = rootView;
    this.editText = editText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout params; the addView step below
    // attaches it on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Only editText needs a lookup; if it is absent the block is left and the throw below reports
    // its resource name.
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The layout reference is the root view itself, so no lookup is needed and no id can be
      // reported missing for it.
      TextInputLayout layout = (TextInputLayout) rootView;

      return new ReportItemBinding((TextInputLayout) rootView, editText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
