/*
 * Binds a Barrier and four TextViews (caption, subtitle, title, topSubtitle) found under a view
 * tree built from cell_middle_title_layout. inflate attaches that layout to a parent and binds the
 * parent, but bind can also run on any existing view whose descendants carry these ids. Lookups go
 * barrier, caption, subtitle, title, topSubtitle. The first one not found stops the search and
 * throws, so a binding either has every field set or is never created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

public final class CellMiddleTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topSubtitle;

  private CellMiddleTitleBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView caption, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView topSubtitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.caption = caption;
    this.subtitle = subtitle;
    this.title = title;
    this.topSubtitle = topSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMiddleTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Lookup order decides which id the error names when several are missing: with both caption
    // and title absent, only caption is reported.
    missingId: {
      id = R.id.barrier;
      // The Barrier is a layout helper, yet it is required like the text views, so a layout
      // without it fails to bind.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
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

      id = R.id.topSubtitle;
      TextView topSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topSubtitle == null) {
        break missingId;
      }

      return new CellMiddleTitleBinding(rootView, barrier, caption, subtitle, title, topSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the failure are dropped, and the caller gets an unchecked
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CellMiddleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this explicit check is what rejects a
    // null parent before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_middle_title_layout, parent);
    return bind(parent);
  }
}
