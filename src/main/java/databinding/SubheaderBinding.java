/*
 * Binds a MaterialButton, a LoadableImageView icon and a TextView from subheader_view to typed
 * fields. inflate attaches the layout to a parent and binds that parent. bind looks up button,
 * icon and text in that order and throws naming the first one missing, so a binding never holds a
 * null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.views.LoadableImageView;

public final class SubheaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The view with the icon id must be a LoadableImageView or a subclass; a plain ImageView there
   * fails the cast in bind.
   */
  @NonNull
  public final LoadableImageView icon;

  @NonNull
  public final TextView text;

  private SubheaderBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull LoadableImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubheaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: with the button present and the icon absent, id stays R.id.icon, text is never
    // searched, and the message names icon.
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      LoadableImageView icon = (LoadableImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SubheaderBinding(rootView, button, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failing id by resource name through an unchecked exception; earlier finds are
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, and the returned binding's root is parent.
    inflater.inflate(R.layout.subheader_view, parent);
    return bind(parent);
  }
}
