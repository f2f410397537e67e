/*
 * Collects five children of cell_right_counter_view (accordion, button, checkbox, counter, space)
 * into typed fields so code can drive them directly. All five are required together: bind stops at
 * the first id it cannot find and throws, so no binding exists with a missing view. inflate first
 * adds the layout into a parent and then binds that parent, so both steps share one tree. The only
 * state kept is the root plus the five references, all set once in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.melvorix.uikit.R;
import com.dordenex.ui_common.viewcomponents.views.CellRightAccordion;
import org.melvorix.uikit.components.counter.Counter;

public final class CellRightCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CellRightAccordion accordion;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final Counter counter;

  @NonNull
  public final Space space;

  private CellRightCounterBinding(@NonNull View rootView, @NonNull CellRightAccordion accordion,
      @NonNull MaterialButton button, @NonNull MaterialCheckBox checkbox,
      @NonNull Counter counter, @NonNull Space space) {
    this.rootView = rootView;
    this.accordion = accordion;
    this.button = button;
    this.checkbox = checkbox;
    this.counter = counter;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRightCounterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: accordion and button are found but checkbox is missing, so the break leaves id as
    // R.id.checkbox, counter and space are never searched, and the message names checkbox.
    missingId: {
      id = R.id.accordion;
      // CellRightAccordion comes from another package; the view carrying this id must be that
      // class or a subclass, or the cast throws ClassCastException.
      CellRightAccordion accordion = (CellRightAccordion) ViewBindings.findChildViewById(rootView, id);
      if (accordion == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.counter;
      Counter counter = (Counter) ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new CellRightCounterBinding(rootView, accordion, button, checkbox, counter, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, not the raw int, so the failing id can be read
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellRightCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the layout's views are attached to parent, so bind below searches
    // parent's subtree.
    inflater.inflate(R.layout.cell_right_counter_view, parent);
    // getRoot on the result yields parent itself, including any children it held before the call.
    return bind(parent);
  }
}
