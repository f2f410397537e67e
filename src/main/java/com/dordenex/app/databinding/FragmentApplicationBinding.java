/*
 * Gives typed access to the views of the fragment_application layout. inflate builds the layout
 * and hands its root to bind, which looks up the fragment container, the tab bar and five tab
 * items by id and throws NullPointerException naming the first id it cannot find. The private
 * constructor is reached only from bind after every lookup succeeds, so every field of a binding
 * is non-null.
 */
package com.dordenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.app.R;

import org.melvorix.uikit.components.tabbar.TabBar;
import org.melvorix.uikit.components.tabbar.TabBarItem;

/**
 * Typed access to the views of the main screen layout (tab content and bottom bar).
 */
public final class FragmentApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabBar tabBar;

  @NonNull
  public final TabBarItem dashboardTabBarItem;

  @NonNull
  public final TabBarItem marketingTabBarItem;

  @NonNull
  public final TabBarItem reportsTabBarItem;

  @NonNull
  public final TabBarItem settingsTabBarItem;

  @NonNull
  public final TabBarItem supportTabBarItem;

  private FragmentApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TabBar tabBar,
      @NonNull TabBarItem dashboardTabBarItem, @NonNull TabBarItem marketingTabBarItem,
      @NonNull TabBarItem reportsTabBarItem, @NonNull TabBarItem settingsTabBarItem,
      @NonNull TabBarItem supportTabBarItem) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabBar = tabBar;
    this.dashboardTabBarItem = dashboardTabBarItem;
    this.marketingTabBarItem = marketingTabBarItem;
    this.reportsTabBarItem = reportsTabBarItem;
    this.settingsTabBarItem = settingsTabBarItem;
    this.supportTabBarItem = supportTabBarItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself: with attachToRoot true, inflate would return
    // the parent, but bind needs the layout's own root, so attaching is done separately with
    // addView.
    View root = inflater.inflate(R.layout.fragment_application, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view; for example, if dashboardTabBarItem is absent, the later items are not searched and
    // the message names dashboardTabBarItem.
    missingId: {
      id = R.id.fragmentContainer;
      // findChildViewById searches the views below rootView, so rootView's own id is not matched.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.tabBar;
      TabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      id = R.id.dashboardTabBarItem;
      TabBarItem dashboardTabBarItem = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTabBarItem == null) {
        break missingId;
      }
      id = R.id.marketingTabBarItem;
      TabBarItem marketingTabBarItem = ViewBindings.findChildViewById(rootView, id);
      if (marketingTabBarItem == null) {
        break missingId;
      }
      id = R.id.reportsTabBarItem;
      TabBarItem reportsTabBarItem = ViewBindings.findChildViewById(rootView, id);
      if (reportsTabBarItem == null) {
        break missingId;
      }
      id = R.id.settingsTabBarItem;
      TabBarItem settingsTabBarItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsTabBarItem == null) {
        break missingId;
      }
      id = R.id.supportTabBarItem;
      TabBarItem supportTabBarItem = ViewBindings.findChildViewById(rootView, id);
      if (supportTabBarItem == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentApplicationBinding((LinearLayout) rootView, fragmentContainer, tabBar,
          dashboardTabBarItem, marketingTabBarItem, reportsTabBarItem, settingsTabBarItem,
          supportTabBarItem);
    }
    // Reached only by a break, while id still holds the missing view's id; getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
