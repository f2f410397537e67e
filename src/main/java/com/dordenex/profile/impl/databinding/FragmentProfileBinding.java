/*
 * Holds typed references to the five required views of the profile screen under a FrameLayout
 * root: toolbar, list, error text, loader background and loader. Both inflate overloads delegate
 * to bind. bind looks up each id in declaration order and throws NullPointerException naming the
 * first one it cannot find, so an instance never carries a null field.
 */
package com.dordenex.profile.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordenex.profile.impl.R;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

/**
 * Binds fragment_profile.xml.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final Loader loader;

  /**
   * Private, so every instance has passed all five lookups in bind.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull TextView tvError, @NonNull AppCompatView loaderBackground, @NonNull Loader loader) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.loaderBackground = loaderBackground;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the error message can name the view that failed.
    int id;
    // Each failed lookup breaks to the throw below. Because the order is fixed, if both toolbar
    // and loader are absent, only toolbar is reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }
      id = R.id.loaderBackground;
      AppCompatView loaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackground == null) {
        break missingId;
      }
      id = R.id.loader;
      Loader loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentProfileBinding((FrameLayout) rootView, toolbar, recyclerView, tvError, loaderBackground, loader);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
