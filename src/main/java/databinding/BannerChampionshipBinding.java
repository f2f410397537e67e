/*
 * Wraps the championship banner layout's image, label and two Tag views, one for the live state
 * and one general, in a typed binding. inflate attaches the layout's views to the given parent and
 * binds the parent. bind requires all four IDs and throws on the first one it cannot find, so no
 * binding ever exists with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.tag.Tag;
import org.melvorix.uikit.components.views.LoadableShapeableImageView;

/**
 * A view binding class for the layout banner_championship_layout.xml.
 */
public final class BannerChampionshipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadableShapeableImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final Tag liveTag;

  @NonNull
  public final Tag tag;

  private BannerChampionshipBinding(@NonNull final View rootView,
      @NonNull final LoadableShapeableImageView image, @NonNull final TextView label,
      @NonNull final Tag liveTag, @NonNull final Tag tag) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.liveTag = liveTag;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerChampionshipBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent because a parent is supplied. bind(parent) then searches that
    // container, which now holds the inflated views.
    inflater.inflate(R.layout.banner_championship_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerChampionshipBinding bind(@NonNull final View rootView) {
    // Lookups run in declaration order. For example, if image and label resolve but liveTag does
    // not, the break leaves id equal to R.id.liveTag, the exception names that resource, and tag
    // is never searched.
    int id;
    missingId: {
      id = R.id.image;
      LoadableShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.liveTag;
      Tag liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = R.id.tag;
      Tag tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new BannerChampionshipBinding((View) rootView, image, label, liveTag, tag);
    }
    // getResourceName yields the resource name for the failing ID, which is appended to the fixed
    // message prefix below.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
