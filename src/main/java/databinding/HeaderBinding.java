/*
 * Wraps profile_header_item, whose root is itself the header. bind looks nothing up by id: the
 * root is cast to Header once for the root and once for header, so both fields hold the same view.
 * The only failure is a ClassCastException when the root is not a Header. inflate without a parent
 * gives the root no layout params from a container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dordenex.app.R;
import org.melvorix.uikit.components.header.Header;

/**
 * Binds profile_header_item.xml.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final Header rootView;

  @NonNull
  public final Header header;

  private HeaderBinding(@NonNull Header rootView, @NonNull Header header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public Header getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    return new HeaderBinding((Header) rootView, (Header) rootView);
  }
}
