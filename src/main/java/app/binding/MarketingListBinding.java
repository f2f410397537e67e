/*
 * Binds a LinearLayout root holding a RecyclerView and a toolbar. bind looks up marketingRv and
 * then toolbar, throws a NullPointerException naming the first absent id, and otherwise casts the
 * root and stores both views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.toolbar.Toolbar;

public final class MarketingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView marketingRv;

  @NonNull
  public final Toolbar toolbar;

  private MarketingListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView marketingRv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.marketingRv = marketingRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.marketingRv;
      RecyclerView marketingRv = ViewBindings.findChildViewById(rootView, id);
      if (marketingRv == null) {
        break missingId;
      }

      // Reached only when marketingRv was found, so a message naming toolbar means the list view
      // is present.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout but has both
      // children throws ClassCastException.
      return new MarketingListBinding((LinearLayout) rootView, marketingRv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
