/*
 * Exposes the views of statistics_indicator_layout through typed fields: two Guidelines, left and
 * right ProgressBars each paired with a TextView, and an overall title TextView. inflate adds the
 * layout into a parent and binds that parent; bind can also be applied to any tree that already
 * holds these ids. The seven lookups run in a fixed order, and the first miss throws with the id's
 * name, so a returned binding always has all seven views. Values and progress are left to callers;
 * the binding only holds references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

public final class StatisticsIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ProgressBar leftIndicator;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ProgressBar rightIndicator;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  private StatisticsIndicatorBinding(@NonNull View rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVertical,
      @NonNull ProgressBar leftIndicator, @NonNull TextView leftTitle,
      @NonNull ProgressBar rightIndicator, @NonNull TextView rightTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.leftIndicator = leftIndicator;
    this.leftTitle = leftTitle;
    this.rightIndicator = rightIndicator;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsIndicatorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: if only title is missing, all six earlier lookups succeed, id ends as R.id.title,
    // and the views already found are discarded with the exception.
    missingId: {
      // The id is guideline_horizontal while the field is guidelineHorizontal; the lookup goes by
      // the id, so the layout must use that underscore form.
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.leftIndicator;
      // Both indicators are cast to ProgressBar; a view with this id of another class makes the
      // cast throw ClassCastException.
      ProgressBar leftIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      TextView leftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.rightIndicator;
      ProgressBar rightIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      TextView rightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // title is looked up last, so when several views are missing it is reported only if
      // everything before it was found.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StatisticsIndicatorBinding(rootView, guidelineHorizontal, guidelineVertical,
          leftIndicator, leftTitle, rightIndicator, rightTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carries the resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StatisticsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check still runs despite NonNull, since the annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent, and bind below searches that parent.
    inflater.inflate(R.layout.statistics_indicator_layout, parent);
    return bind(parent);
  }
}
