/*
 * Binds the registration screen layout: a ConstraintLayout root holding an app bar, toolbar,
 * stepper, swipe-refresh container, view pager, continue button and loading views. There is no
 * inflate, so callers supply an inflated tree and call bind. bind looks up ten required children
 * one by one and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The fields are set once in the constructor and are final.
 */
package app.auth.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dordenex.auth.registration.impl.R;
import com.dordenex.auth.retgistration.impl.presentation.views.StepperItemView;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;

public final class RegistrationScreenBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout registrationButtonContainer;

  @NonNull
  public final Loader loader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final StepperItemView stepperItem;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Arguments are matched by position; the two FrameLayout parameters, registrationButtonContainer
   * and progress, share a type, so swapping them at a call site would still compile.
   */
  private RegistrationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnContinue,
      @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout registrationButtonContainer, @NonNull Loader loader,
      @NonNull FrameLayout progress, @NonNull StepperItemView stepperItem,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.coordinator = coordinator;
    this.registrationButtonContainer = registrationButtonContainer;
    this.loader = loader;
    this.progress = progress;
    this.stepperItem = stepperItem;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationScreenBinding bind(@NonNull View view) {
    // id holds the view looked up last, so the error can name the missing one
    int id;
    // Lookups run in this order and stop at the first miss; if both loader and toolbar are absent,
    // id is R.id.loader when the break happens, so only loader is reported.
    missingId: {
      // The id is appbar while the field is appBar; likewise flBtnRegistrationContainer,
      // swipeRefreshView and vpContent are stored as registrationButtonContainer, swipeRefresh and
      // pager.
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.flBtnRegistrationContainer;
      FrameLayout flBtnRegistrationContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (flBtnRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      Loader loader = (Loader) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stepperItem;
      // The view with this id must be a StepperItemView or a subclass; any other type throws
      // ClassCastException rather than the missing-view error.
      StepperItemView stepperItem = (StepperItemView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (stepperItem == null) {
        break missingId;
      }

      id = R.id.swipeRefreshView;
      SwipeRefreshLayout swipeRefreshView = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed; a root of another
      // type throws ClassCastException here.
      return new RegistrationScreenBinding((ConstraintLayout) view, appbar, btnContinue, coordinator,
          flBtnRegistrationContainer, loader, progress, stepperItem, swipeRefreshView, toolbar, vpContent);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
