/*
 * Binds a ScrollView-rooted form to typed references for its bottom bar, loader with its backdrop,
 * three text fields and toolbar. The static bind method looks up each child by id in a fixed order
 * and stops at the first one missing. It then throws with that id's resource name. Only when all
 * seven are found does it cast the root and call the private constructor, after which callers
 * reach the views through the public final fields and getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.bottombar.BottomBar;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.textfield.TextField;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

public final class AddressSiteFormBinding implements ViewBinding {
  /**
   * The root handed to bind, kept with the narrowed ScrollView type so getRoot returns it without
   * a cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found under the id bbCreateSites, not under an id matching the field name.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final Loader progress;

  @NonNull
  public final TextField tfAddressSite;

  @NonNull
  public final TextField tfCategory;

  @NonNull
  public final TextField tfLanguage;

  /**
   * Found under the id toolbarCreateSites.
   */
  @NonNull
  public final Toolbar toolbar;

  private AddressSiteFormBinding(@NonNull ScrollView rootView, @NonNull BottomBar bottomBar,
      @NonNull AppCompatView loaderBackground, @NonNull Loader progress,
      @NonNull TextField tfAddressSite, @NonNull TextField tfCategory,
      @NonNull TextField tfLanguage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.loaderBackground = loaderBackground;
    this.progress = progress;
    this.tfAddressSite = tfAddressSite;
    this.tfCategory = tfCategory;
    this.tfLanguage = tfLanguage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSiteFormBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so only the first absent view is reported; with both tfCategory
      // and toolbarCreateSites missing, the message names tfCategory.
      id = R.id.bbCreateSites;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.loaderBackground;
      AppCompatView loaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (loaderBackground == null) {
        break missingId;
      }

      id = R.id.progress;
      Loader progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tfAddressSite;
      TextField tfAddressSite = ViewBindings.findChildViewById(rootView, id);
      if (tfAddressSite == null) {
        break missingId;
      }

      id = R.id.tfCategory;
      TextField tfCategory = ViewBindings.findChildViewById(rootView, id);
      if (tfCategory == null) {
        break missingId;
      }

      id = R.id.tfLanguage;
      TextField tfLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tfLanguage == null) {
        break missingId;
      }

      id = R.id.toolbarCreateSites;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that holds all seven ids but is
      // not a ScrollView throws ClassCastException here instead of the missing-view error.
      return new AddressSiteFormBinding((ScrollView) rootView, bottomBar, loaderBackground, progress,
          tfAddressSite, tfCategory, tfLanguage, toolbar);
    }
    // getResourceName turns id into a package:id/name string for the message, and itself throws
    // Resources.NotFoundException if the resources cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
