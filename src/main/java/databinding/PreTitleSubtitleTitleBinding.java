/*
 * Binds a ConstraintLayout container and three TextViews (preTitle, subtitle, title) found under
 * an existing view. It has only bind and no inflate, so the caller must inflate or obtain the view
 * tree first and pass its root in. Lookups run container, preTitle, subtitle, title. The first one
 * missing aborts binding with a NullPointerException naming its id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

public final class PreTitleSubtitleTitleBinding implements ViewBinding {
  /**
   * Kept exactly as passed to bind, which is the only way to build this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView preTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private PreTitleSubtitleTitleBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull TextView preTitle,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.preTitle = preTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreTitleSubtitleTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: if preTitle and title are both absent, container is found, preTitle fails, the
    // message names preTitle, and subtitle and title are never searched.
    missingId: {
      id = R.id.container;
      // The text views are also looked up from rootView rather than from container, and container
      // is required on its own.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.preTitle;
      TextView preTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PreTitleSubtitleTitleBinding(rootView, container, preTitle, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any views already found are discarded; the caller gets an unchecked exception carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
