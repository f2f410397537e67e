/*
 * Binds the summary_header_item layout, which consists of one Header view acting as root. inflate
 * creates it and delegates to bind, and bind checks for null before casting. getRoot and the
 * header field both return that same Header.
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

public final class SummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final Header rootView;

  @NonNull
  public final Header header;

  private SummaryHeaderBinding(@NonNull Header rootView, @NonNull Header header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public Header getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryHeaderBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at run time, and the cast below would accept null,
    // so this check keeps a binding from being built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a Header; any other type throws ClassCastException.
    Header header = (Header) rootView;

    return new SummaryHeaderBinding((Header) rootView, header);
  }

  @NonNull
  public static SummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that adding the view depends only on attachToParent,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.summary_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
