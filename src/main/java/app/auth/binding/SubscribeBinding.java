/*
 * Binds a FrameLayout that holds a subscribe button, a close icon, a loader with its own
 * background view, and title and description texts. Only bind is offered, so the tree is inflated
 * elsewhere. bind looks up six children in a fixed order and either builds the binding or throws a
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package app.auth.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.dordenex.auth.registration.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.views.AppCompatView;

public final class SubscribeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Loader loader;

  @NonNull
  public final AppCompatView loaderBackground;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional: descriptionText comes before titleText, matching the order
   * tvDescription, tvTitle that bind passes.
   */
  private SubscribeBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnSubscribe,
      @NonNull AppCompatImageView ivClose, @NonNull Loader loader,
      @NonNull AppCompatView loaderBackground, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivClose = ivClose;
    this.loader = loader;
    this.loaderBackground = loaderBackground;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeBinding bind(@NonNull View view) {
    // id holds the view looked up last, so the error can name the missing one
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      MaterialButton btnSubscribe = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (ivClose == null) {
        break missingId;
      }

      // R.id.loader is also looked up by the registration screen binding; the lookup only searches
      // under the view passed in, so a loader elsewhere in the window is not picked up.
      id = R.id.loader;
      Loader loader = (Loader) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (loader == null) {
        break missingId;
      }

      // The view with this id must be an AppCompatView or a subclass; a plain View here fails the
      // cast with ClassCastException.
      id = R.id.loaderBackground;
      AppCompatView loaderBackground = (AppCompatView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (loaderBackground == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Field names differ from the ids: btnSubscribe is btnSubscribe, ivClose is ivClose,
      // tvDescription is descriptionText, tvTitle is titleText. tvDescription and tvTitle are both
      // TextView, so swapping them still compiles.
      return new SubscribeBinding((FrameLayout) view, btnSubscribe, ivClose, loader, loaderBackground, tvDescription, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvTitle is reported by
    // that name rather than by its bare int value.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
