/*
 * Binds the summary_full_info_header_item layout, whose whole content is a single Header used as
 * the root. inflate creates the view and calls bind. bind checks the root for null and casts it,
 * and the root and header fields then hold the same object.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.header.Header;

public final class SummaryFullInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final Header rootView;

  @NonNull
  public final Header header;

  private SummaryFullInfoHeaderBinding(@NonNull Header rootView, @NonNull Header header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public Header getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryFullInfoHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and casting null succeeds in Java, so without this
    // check a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Header throws ClassCastException here; no child lookup is involved.
    Header header = (Header) rootView;

    return new SummaryFullInfoHeaderBinding((Header) rootView, header);
  }

  @NonNull
  public static SummaryFullInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.summary_full_info_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
