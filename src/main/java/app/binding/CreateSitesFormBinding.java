/*
 * Binds a ConstraintLayout-rooted form to typed fields: a NestedScrollView, three text fields, a
 * bottom bar, a toolbar, and a loader with its backdrop. bind checks eight children by id in a
 * fixed sequence and jumps out of the labeled block at the first null. The id variable then still
 * names the failed lookup, and the message is built from that id's resource name. The root is cast
 * and the private constructor called only after every lookup has succeeded.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.bottombar.BottomBar;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.textfield.TextField;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

public final class CreateSitesFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the id bbCreateSites, the same id AddressSiteFormBinding uses for its bottom
   * bar.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final Loader progress;

  /**
   * A separate view from the root: the root must be a ConstraintLayout, which a NestedScrollView
   * is not, so scrolling happens inside a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextField tfCompany;

  @NonNull
  public final TextField tfCurrency;

  @NonNull
  public final TextField tfSite;

  /**
   * Resolved from the id toolbarCreateSites.
   */
  @NonNull
  public final Toolbar toolbar;

  private CreateSitesFormBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull AppCompatView loaderBackground, @NonNull Loader progress,
      @NonNull NestedScrollView scrollView, @NonNull TextField tfCompany,
      @NonNull TextField tfCurrency, @NonNull TextField tfSite, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.loaderBackground = loaderBackground;
    this.progress = progress;
    this.scrollView = scrollView;
    this.tfCompany = tfCompany;
    this.tfCurrency = tfCurrency;
    this.tfSite = tfSite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateSitesFormBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The first missing id wins: if tfCurrency and tfSite are both absent, only tfCurrency is
      // reported and tfSite is never looked up.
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tfCompany;
      TextField tfCompany = ViewBindings.findChildViewById(rootView, id);
      if (tfCompany == null) {
        break missingId;
      }

      id = R.id.tfCurrency;
      TextField tfCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tfCurrency == null) {
        break missingId;
      }

      id = R.id.tfSite;
      TextField tfSite = ViewBindings.findChildViewById(rootView, id);
      if (tfSite == null) {
        break missingId;
      }

      id = R.id.toolbarCreateSites;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens after all eight lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new CreateSitesFormBinding((ConstraintLayout) rootView, bottomBar, loaderBackground,
          progress, scrollView, tfCompany, tfCurrency, tfSite, toolbar);
    }
    // getResourceName yields a package:id/name string, for example ending in id/tfSite; an id the
    // resources cannot resolve throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
