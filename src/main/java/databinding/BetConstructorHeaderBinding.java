/*
 * Binds the bet constructor header layout: two BetConstructorHeaderTag views for the start and end
 * positions, the FrameLayout that holds each, and a Guideline. inflate adds the layout into a
 * required parent and binds that parent as root. bind looks up the five IDs alphabetically by
 * field name and stops at the first one that is missing, reporting it by resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.eventcard.top.BetConstructorHeaderTag;

/**
 * A view binding class for the layout bet_constructor_header_view.xml.
 */
public final class BetConstructorHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BetConstructorHeaderTag endTag;

  @NonNull
  public final FrameLayout flEndTag;

  @NonNull
  public final FrameLayout flStartTag;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final BetConstructorHeaderTag startTag;

  private BetConstructorHeaderBinding(@NonNull final View rootView,
      @NonNull final BetConstructorHeaderTag endTag, @NonNull final FrameLayout flEndTag,
      @NonNull final FrameLayout flStartTag, @NonNull final Guideline guideline,
      @NonNull final BetConstructorHeaderTag startTag) {
    this.rootView = rootView;
    this.endTag = endTag;
    this.flEndTag = flEndTag;
    this.flStartTag = flStartTag;
    this.guideline = guideline;
    this.startTag = startTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BetConstructorHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // The parent is mandatory in this variant because the inflated views have nowhere else to go;
    // a null parent gets an explicit exception here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bet_constructor_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BetConstructorHeaderBinding bind(@NonNull final View rootView) {
    int id;
    // id is reassigned before every lookup so that it always identifies the lookup that broke out
    // of this block. If flStartTag is missing, endTag and flEndTag have already resolved, and the
    // message names flStartTag.
    missingId: {
      id = R.id.endTag;
      BetConstructorHeaderTag endTag = ViewBindings.findChildViewById(rootView, id);
      if (endTag == null) {
        break missingId;
      }

      id = R.id.flEndTag;
      FrameLayout flEndTag = ViewBindings.findChildViewById(rootView, id);
      if (flEndTag == null) {
        break missingId;
      }

      id = R.id.flStartTag;
      FrameLayout flStartTag = ViewBindings.findChildViewById(rootView, id);
      if (flStartTag == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.startTag;
      BetConstructorHeaderTag startTag = ViewBindings.findChildViewById(rootView, id);
      if (startTag == null) {
        break missingId;
      }

      // Only reachable after all five lookups return non-null, so both tags and both containers
      // are guaranteed present together.
      return new BetConstructorHeaderBinding((View) rootView, endTag, flEndTag, flStartTag, guideline,
          startTag);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by the resource name, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
