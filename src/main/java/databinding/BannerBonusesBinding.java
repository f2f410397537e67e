/*
 * Collects the seven required views of the bonuses banner layout into one holder with final
 * fields: a Barrier, a Guideline, a LoadableShapeableImageView, a Tag and three text views.
 * inflate adds the layout to the given parent and then binds that parent. bind resolves each ID in
 * turn and constructs the holder only when every one was found, otherwise throwing with the
 * missing ID's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.tag.Tag;
import org.melvorix.uikit.components.views.LoadableShapeableImageView;

/**
 * A view binding class for the layout banner_bonuses_layout.xml.
 */
public final class BannerBonusesBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind. getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoadableShapeableImageView image;

  @NonNull
  public final TextView singleTitle;

  @NonNull
  public final Tag tag;

  @NonNull
  public final TextView titleValue;

  @NonNull
  public final TextView value;

  private BannerBonusesBinding(@NonNull final View rootView, @NonNull final Barrier barrier,
      @NonNull final Guideline guideline, @NonNull final LoadableShapeableImageView image,
      @NonNull final TextView singleTitle, @NonNull final Tag tag,
      @NonNull final TextView titleValue, @NonNull final TextView value) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.image = image;
    this.singleTitle = singleTitle;
    this.tag = tag;
    this.titleValue = titleValue;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBonusesBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // The annotation alone does not stop a null argument, so a null parent fails here with the
    // message "parent" instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.banner_bonuses_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerBonusesBinding bind(@NonNull final View rootView) {
    // findChildViewById is generic, so the declared type on the left decides the cast. A view that
    // exists under one of these IDs but has a different class throws ClassCastException at the
    // assignment, rather than taking the missing-ID path.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      LoadableShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.singleTitle;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      Tag tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.titleValue;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All seven lookups succeeded. The private constructor only stores the references, so every
      // public field is non-null for the life of the binding.
      return new BannerBonusesBinding((View) rootView, barrier, guideline, image, singleTitle, tag,
          titleValue, value);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
