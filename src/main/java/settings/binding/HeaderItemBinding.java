/*
 * Wraps the settings header item, whose root view is itself the Header, so the header field and
 * getRoot() return the same object. inflate() builds the view from item_header_settings and passes
 * it to bind(), which only checks for null and casts.
 */
package settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordenex.settings.impl.R;

import org.melvorix.uikit.components.header.Header;

public final class HeaderItemBinding implements ViewBinding {
  @NonNull
  private final Header rootView;

  @NonNull
  public final Header header;

  private HeaderItemBinding(@NonNull Header rootView, @NonNull Header header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public Header getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view rather than the parent, which bind()
    // needs; the view is added to the parent by hand only when asked.
    View root = inflater.inflate(R.layout.item_header_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a Header fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Header header = (Header) rootView;

    return new HeaderItemBinding((Header) rootView, header);
  }
}
