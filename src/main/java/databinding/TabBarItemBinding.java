/*
 * Binds the views of one tab_bar_item_view entry: a centralIcon and an icon, both ImageViews, and
 * a text TextView. inflate attaches the layout to a parent and binds that parent. bind resolves
 * centralIcon, icon and text in that order and stops with a NullPointerException naming the first
 * id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

public final class TabBarItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * centralIcon and icon are separate required ImageViews; a layout with only one of them fails
   * bind.
   */
  @NonNull
  public final ImageView centralIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private TabBarItemBinding(@NonNull View rootView, @NonNull ImageView centralIcon,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.centralIcon = centralIcon;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: with centralIcon missing, the message names centralIcon and neither icon nor text
    // is looked up.
    missingId: {
      id = R.id.centralIcon;
      ImageView centralIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centralIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TabBarItemBinding(rootView, centralIcon, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the raw int, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the item layout to parent; each call on the same parent adds a further copy of its
    // views.
    inflater.inflate(R.layout.tab_bar_item_view, parent);
    return bind(parent);
  }
}
