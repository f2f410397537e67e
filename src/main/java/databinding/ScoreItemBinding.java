/*
 * Binds a score item laid out as a LinearLayout with a top score, a Separator and a bottom score.
 * inflate creates the item as its own root, adds it to the parent only when asked, and passes that
 * root to bind. bind finds the three IDs in order, throws on the first one missing, and casts the
 * root to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.separator.Separator;

/**
 * A view binding class for the layout score_item.xml.
 */
public final class ScoreItemBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot returns the concrete type. This requires the view given to
   * bind to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView botScore;

  @NonNull
  public final Separator horizontalSeparator;

  @NonNull
  public final TextView topScore;

  private ScoreItemBinding(@NonNull final LinearLayout rootView, @NonNull final TextView botScore,
      @NonNull final Separator horizontalSeparator, @NonNull final TextView topScore) {
    this.rootView = rootView;
    this.botScore = botScore;
    this.horizontalSeparator = horizontalSeparator;
    this.topScore = topScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching means parent only informs layout parameters, and the returned
    // view is the item's own root, which is what gets bound.
    final View root = inflater.inflate(R.layout.score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.botScore;
      TextView botScore = ViewBindings.findChildViewById(rootView, id);
      if (botScore == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator;
      Separator horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.topScore;
      TextView topScore = ViewBindings.findChildViewById(rootView, id);
      if (topScore == null) {
        break missingId;
      }

      // Reached once botScore, horizontalSeparator and topScore are all found. The order of the
      // lookups decides which ID is reported when several are missing.
      return new ScoreItemBinding((LinearLayout) rootView, botScore, horizontalSeparator, topScore);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
