/*
 * Binds a question row whose root is a LinearLayoutCell holding an accordion, a title area, a
 * separator, and title and answer text views. inflate builds the row from the question_item
 * layout, adds it to the parent when asked, and passes it to bind, which finds the five children
 * in order and throws for the first one missing.
 */
package support.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.support.impl.R;
import com.dordenex.ui_common.viewcomponents.views.CellRightAccordion;
import com.dordenex.ui_common.viewcomponents.views.LinearLayoutCell;

import org.melvorix.uikit.components.separator.Separator;

public final class QuestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCell rootView;

  @NonNull
  public final CellRightAccordion accordion;

  /**
   * Found through the layout id llTitle; the answer and title text views below likewise come from
   * tvAnswer and tvTitle rather than from ids matching the field names.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Separator separator;

  @NonNull
  public final TextView answerView;

  @NonNull
  public final TextView titleView;

  private QuestionItemBinding(@NonNull LinearLayoutCell rootView,
      @NonNull CellRightAccordion accordion, @NonNull LinearLayout titleLayout,
      @NonNull Separator separator, @NonNull TextView answerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.accordion = accordion;
    this.titleLayout = titleLayout;
    this.separator = separator;
    this.answerView = answerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCell getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets parent be null when attachToParent is false;
    // passing true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accordion;
      CellRightAccordion accordion = ViewBindings.findChildViewById(rootView, id);
      if (accordion == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      Separator separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a LinearLayoutCell.
      return new QuestionItemBinding((LinearLayoutCell) rootView, accordion, titleLayout, separator,
          answerView, titleView);
    }
    // Looks up the name of the id stored last before the break, for example one ending in
    // id/tvAnswer when the answer view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
