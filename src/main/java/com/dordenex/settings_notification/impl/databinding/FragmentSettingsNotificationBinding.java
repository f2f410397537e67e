/*
 * ViewBinding for the notification settings screen. bind is the only way to build it, since the
 * constructor is private. It takes the already inflated root and finds the toolbar, list, loader
 * and loader background among its descendants.
 */
package com.dordenex.settings_notification.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordenex.settings_notification.impl.R;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

/**
 * Binds fragment_settings_notification: the toolbar, the list and the loader over it.
 */
public final class FragmentSettingsNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbarNotification;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final Loader loaderPush;

  @NonNull
  public final AppCompatView loaderBackground;

  private FragmentSettingsNotificationBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbarNotification,
      @NonNull RecyclerView rvNotification, @NonNull Loader loaderPush, @NonNull AppCompatView loaderBackground) {
    this.rootView = rootView;
    this.toolbarNotification = toolbarNotification;
    this.rvNotification = rvNotification;
    this.loaderPush = loaderPush;
    this.loaderBackground = loaderBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * All four views are looked up before a single null check. One missing id fails the whole bind
   * with a NullPointerException naming the layout, rather than leaving a null field.
   */
  @NonNull
  public static FragmentSettingsNotificationBinding bind(@NonNull View rootView) {
    Toolbar toolbarNotification = ViewBindings.findChildViewById(rootView, R.id.toolbarNotification);
    RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, R.id.rvNotification);
    Loader loaderPush = ViewBindings.findChildViewById(rootView, R.id.loaderPush);
    AppCompatView loaderBackground = ViewBindings.findChildViewById(rootView, R.id.loaderBackground);
    if (toolbarNotification == null || rvNotification == null || loaderPush == null || loaderBackground == null) {
      throw new NullPointerException("Missing required view in fragment_settings_notification");
    }
    // The root is cast without a check, so the layout's top view must be a FrameLayout, or a
    // ClassCastException is thrown.
    return new FragmentSettingsNotificationBinding((FrameLayout) rootView, toolbarNotification, rvNotification,
        loaderPush, loaderBackground);
  }
}
