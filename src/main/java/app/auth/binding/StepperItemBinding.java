/*
 * Binds stepper_item_view, a LinearLayout holding a StepperProgressView and a description
 * TextView, to typed fields. inflate creates that tree and passes it to bind, which finds both
 * children by id in order and throws a NullPointerException naming the first one missing.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.auth.registration.impl.R;
import com.dordenex.auth.retgistration.impl.presentation.views.StepperProgressView;

public final class StepperItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StepperProgressView stepperProgress;

  @NonNull
  public final TextView descriptionText;

  private StepperItemBinding(@NonNull LinearLayout rootView,
      @NonNull StepperProgressView stepperProgress, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.stepperProgress = stepperProgress;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperItemBinding bind(@NonNull View view) {
    // id holds the view looked up last, so the error can name the missing one
    int id;
    missingId: {
      id = R.id.stepperProgressView;
      StepperProgressView stepperProgressView = (StepperProgressView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (stepperProgressView == null) {
        break missingId;
      }

      // The id tv_page_description becomes the descriptionText field and stepperProgressView
      // becomes stepperProgress; the constructor's argument order, not the names, decides which
      // view lands in which field.
      id = R.id.tv_page_description;
      TextView tvPageDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tvPageDescription == null) {
        break missingId;
      }

      return new StepperItemBinding((LinearLayout) view, stepperProgressView, tvPageDescription);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind casts to
    // LinearLayout; with true the inflater would return parent instead.
    View view = inflater.inflate(R.layout.stepper_item_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
