/*
 * Gives typed access to an inflated page_indicator layout; only its root view is kept because no
 * child views are looked up. inflate always inflates detached, and bind only wraps the view it is
 * given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordenex.app.R;

/**
 * Binds page_indicator: one dot of the dashboard's page control.
 */
public final class PageIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PageIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_indicator, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in inflate, so attachToParent set to true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageIndicatorBinding bind(@NonNull View rootView) {
    return new PageIndicatorBinding(rootView);
  }
}
