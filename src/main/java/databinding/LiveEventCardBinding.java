/*
 * Binds the live event card, which holds only an info text view and a timer: inflate adds the
 * layout's views into the given parent, and bind requires both children to be present under that
 * root.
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
import org.melvorix.uikit.components.timer.Timer;

public final class LiveEventCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final Timer timer;

  private LiveEventCardBinding(@NonNull View rootView, @NonNull TextView infoView,
      @NonNull Timer timer) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.timer = timer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the following bind searches parent.
    inflater.inflate(R.layout.event_card_live_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveEventCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is stored as infoView although its layout id is info.
      id = R.id.info;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.timer;
      Timer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new LiveEventCardBinding(rootView, infoView, timer);
    }
    // Reached only through a break; names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
