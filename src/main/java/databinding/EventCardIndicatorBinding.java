/*
 * Inflates the indicator layout from the uikit library's resources. bind then finds botIndicator
 * and then topIndicator among the root's children by id. The root is kept as a plain View without
 * a cast, so the only failure is a NullPointerException naming the first id that is not found.
 * There is no parentless inflate overload. A caller passes a parent, or null with attachToParent
 * false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

/**
 * Binds event_card_indicator_view: the top and bottom strips of an event card's indicator.
 */
public final class EventCardIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View botIndicator;

  @NonNull
  public final View topIndicator;

  private EventCardIndicatorBinding(@NonNull View rootView, @NonNull View botIndicator,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.botIndicator = botIndicator;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_card_indicator_view, parent, false);
    // A true attachToParent needs a non-null parent; inflate itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCardIndicatorBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.botIndicator;
      View botIndicator = ViewBindings.findChildViewById(rootView, id);
      if (botIndicator == null) {
        break missingId;
      }

      id = R.id.topIndicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      return new EventCardIndicatorBinding(rootView, botIndicator, topIndicator);
    }
    // Runs only after a break, when one of the two strips is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
