/*
 * Wraps an inflated view tree and resolves its seven form, bar and loader views by ID once, so
 * callers read typed fields instead of searching the hierarchy again. The static bind method is
 * the only way to build an instance. It looks each view up in a fixed order and stops at the first
 * ID that has no match, throwing NullPointerException that names it. getRoot hands back the same
 * view that bind received.
 */
package com.dordenex.marketing.impl.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dordenex.marketing.impl.R;
import org.melvorix.uikit.components.bottombar.BottomBar;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.textfield.TextField;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

/**
 * Binding of fragment_create_sites: the add-site form.
 */
public final class FragmentCreateSitesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextField tfAddressSite;

  @NonNull
  public final TextField tfCategory;

  @NonNull
  public final TextField tfLanguage;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final Loader progress;

  /**
   * Private, and it stores the references without checks, because bind has already proved each of
   * them non-null.
   */
  private FragmentCreateSitesBinding(@NonNull View rootView, @NonNull Toolbar toolbar, @NonNull TextField tfAddressSite, @NonNull TextField tfCategory, @NonNull TextField tfLanguage, @NonNull BottomBar bottomBar, @NonNull AppCompatView loaderBackground, @NonNull Loader progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tfAddressSite = tfAddressSite;
    this.tfCategory = tfCategory;
    this.tfLanguage = tfLanguage;
    this.bottomBar = bottomBar;
    this.loaderBackground = loaderBackground;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSitesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labeled block with id still holding the ID that failed, so
    // the code after the block can name it. A full match returns inside the block and never
    // reaches the throw.
    missingId: {
      // Field names and IDs differ here: the toolbar field comes from toolbarCreateSites and
      // bottomBar from bbCreateSites.
      id = R.id.toolbarCreateSites;
      // A null result means no view under rootView carries this ID, and that ends the binding.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      return new FragmentCreateSitesBinding((View) rootView, toolbar, tfAddressSite, tfCategory, tfLanguage, bottomBar, loaderBackground, progress);
    }
    // Turns the int ID back into its resource name for the message. For example, if the
    // loaderBackground lookup returned null, id still holds R.id.loaderBackground and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
