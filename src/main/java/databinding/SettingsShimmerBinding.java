/*
 * Binds the settings loading placeholder, made of three ShimmerView blocks for an icon, a title
 * and a longer title, plus a Separator. inflate attaches the layout's views into the required
 * parent and binds that parent as root. bind resolves the four IDs in order and throws, naming the
 * first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.separator.Separator;
import org.melvorix.uikit.components.shimmer.ShimmerView;

/**
 * A view binding class for the layout settings_shimmer_layout.xml.
 */
public final class SettingsShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShimmerView icon;

  @NonNull
  public final ShimmerView longTitle;

  @NonNull
  public final Separator separator;

  @NonNull
  public final ShimmerView title;

  private SettingsShimmerBinding(@NonNull final View rootView, @NonNull final ShimmerView icon,
      @NonNull final ShimmerView longTitle, @NonNull final Separator separator,
      @NonNull final ShimmerView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.longTitle = longTitle;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsShimmerBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches into parent, so the binding's root is the caller's
    // container and not a new view.
    inflater.inflate(R.layout.settings_shimmer_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsShimmerBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path with id still set.
    // For example, if icon and longTitle are found but separator is not, the exception names
    // separator.
    missingId: {
      id = R.id.icon;
      ShimmerView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.longTitle;
      ShimmerView longTitle = ViewBindings.findChildViewById(rootView, id);
      if (longTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      ShimmerView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SettingsShimmerBinding((View) rootView, icon, longTitle, separator, title);
    }
    // The ID comes from the generated resource class, so its name resolves here and gives a
    // readable message instead of a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
