/*
 * Wraps a layout whose root is a ViewStub in a binding that exposes only that stub. inflate builds
 * the layout unattached, optionally adds it to the parent, then hands it to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordenex.ui_common.R;

public final class FallbackAdapterDelegateBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  private FallbackAdapterDelegateBinding(@NonNull ViewStub rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static FallbackAdapterDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fallback_adapter_delegate_view, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FallbackAdapterDelegateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the given root is not a ViewStub.
    return new FallbackAdapterDelegateBinding((ViewStub) rootView);
  }
}
