/*
 * Gives typed access to a profile row's description text, name text and icon image, found below a
 * view the caller already has. There is no inflate method here, so the caller must inflate or
 * obtain the view tree first and then pass its root to bind. bind checks the three IDs in order
 * and throws, naming the first missing one.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

/**
 * A view binding class for a layout with description, name and profileIcon views.
 */
public final class ProfileInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileIcon;

  private ProfileInfoBinding(@NonNull final View rootView, @NonNull final TextView description,
      @NonNull final TextView name, @NonNull final ImageView profileIcon) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.profileIcon = profileIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Nothing here inflates a layout. rootView must already contain the three views, and it is
   * stored as the root without any cast.
   */
  @NonNull
  public static ProfileInfoBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      return new ProfileInfoBinding((View) rootView, description, name, profileIcon);
    }
    // Reached only after a break, with id holding the ID that failed. If description resolves but
    // name does not, the message names name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
