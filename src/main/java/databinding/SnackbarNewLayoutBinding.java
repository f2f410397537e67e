/*
 * Binds the nine children of snackbar_new_layout to final fields: layout helpers (Barrier,
 * Guideline, ConstraintLayout), two AppCompatImageView icons, a FrameLayout for the action, and
 * three TextViews. inflate attaches the layout to a parent and binds the parent. bind resolves the
 * ids in alphabetical field order and stops at the first one missing, throwing a
 * NullPointerException that names it. Every field is NonNull and set only in the private
 * constructor, so code holding a binding can reach any of the nine views without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

public final class SnackbarNewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * flAction and tvActionLabel are separate required children, one a FrameLayout and the other a
   * TextView, and each needs its own lookup.
   */
  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvActionLabel;

  /**
   * Only bind calls this, and only after all nine lookups have succeeded.
   */
  private SnackbarNewLayoutBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView cancelIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flAction, @NonNull Guideline guideline,
      @NonNull AppCompatImageView infoIcon, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView tvActionLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancelIcon = cancelIcon;
    this.constraintLayout = constraintLayout;
    this.flAction = flAction;
    this.guideline = guideline;
    this.infoIcon = infoIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.tvActionLabel = tvActionLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarNewLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: a layout missing guideline and infoIcon finds barrier through flAction, fails at
    // guideline with id set to R.id.guideline, and never searches infoIcon, subtitle, title or
    // tvActionLabel.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancelIcon;
      // cancelIcon and infoIcon are both cast to AppCompatImageView, so a view with either id that
      // is some other class throws ClassCastException.
      AppCompatImageView cancelIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flAction;
      FrameLayout flAction = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline draws nothing but is still required; removing it from the layout makes bind
      // throw.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      AppCompatImageView infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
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

      id = R.id.tvActionLabel;
      TextView tvActionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionLabel == null) {
        break missingId;
      }

      return new SnackbarNewLayoutBinding(rootView, barrier, cancelIcon, constraintLayout, flAction,
          guideline, infoIcon, subtitle, title, tvActionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent view; the views already found are
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SnackbarNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation, so this check is what rejects a null parent before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; the binding created next is rooted at parent.
    inflater.inflate(R.layout.snackbar_new_layout, parent);
    return bind(parent);
  }
}
