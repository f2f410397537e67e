/*
 * Inflates activity_main without a parent and wraps its root. No child is looked up by id, so no
 * missing-view error can occur here. The cast throws ClassCastException if the layout's root is
 * not a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordenex.app.R;

/**
 * Typed handles to the views of activity_main: the root is the screen container.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // container and the private root are the same FrameLayout.
    this.container = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    return new ActivityMainBinding((FrameLayout) root);
  }
}
