/*
 * Builds the update-available sheet's content in code, with no layout inflation: a vertical
 * LinearLayout holding one full-width BottomBar whose first button shows the shared update string.
 */
package com.dordenex.settings_update.impl.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordenex.settings_update.impl.R;

import org.melvorix.uikit.components.bottombar.BottomBar;

/**
 * Binding of the "update available" sheet's content. The res folder holds no
 * update_available_bottom_sheet layout, so the views (the bar with the update button) are built
 * here.
 */
public final class UpdateAvailableBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  private UpdateAvailableBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBar bottomBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes only a LayoutInflater, which fits UpdateAvailableBottomSheet passing inflate as a
   * reference to viewBindingInflater. No parent is involved, so the root has no layout params
   * until its container adds it.
   */
  @NonNull
  public static UpdateAvailableBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    LinearLayout root = new LinearLayout(inflater.getContext());
    root.setOrientation(LinearLayout.VERTICAL);
    BottomBar bottomBar = new BottomBar(inflater.getContext());
    // The bar gets R.id.bottomBar, so it can also be found by id in the view tree.
    bottomBar.setId(R.id.bottomBar);
    bottomBar.setFirstButtonText(inflater.getContext().getString(com.dordenex.ui_core.R.string.update));
    root.addView(bottomBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return new UpdateAvailableBottomSheetBinding(root, bottomBar);
  }
}
