/*
 * Builds the What's new sheet's content in code: a vertical LinearLayout holding one full-width
 * BottomBar, exposed as buttons.
 */
package com.dordenex.settings_update.impl.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.melvorix.uikit.components.bottombar.BottomBar;

/**
 * Binding of the "What's new" sheet's content. The res folder holds no whats_new_bottom_sheet
 * layout, so the views (the bar with the close button) are built here.
 */
public final class WhatsNewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBar buttons;

  private WhatsNewBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull BottomBar buttons) {
    this.rootView = rootView;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Needs only the inflater's context; the root is returned unattached and without layout params.
   */
  @NonNull
  public static WhatsNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    LinearLayout root = new LinearLayout(inflater.getContext());
    root.setOrientation(LinearLayout.VERTICAL);
    // Unlike the update sheet's bar, this one gets no view id.
    BottomBar buttons = new BottomBar(inflater.getContext());
    // The first button shows the platform's OK string, so its label follows the device language.
    buttons.setFirstButtonText(inflater.getContext().getString(android.R.string.ok));
    root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return new WhatsNewBottomSheetBinding(root, buttons);
  }
}
