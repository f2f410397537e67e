/*
 * Wraps a single card view as a ViewBinding: inflate builds the view from the card layout and
 * hands it to bind, which casts that root view itself to the card type, so root and card always
 * refer to the same object.
 */
package dashboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordenex.dashboard.impl.R;
import com.dordenex.dashboard.impl.presentation.views.carousel.DashBoardCardItemView;

public final class DashboardCardItemBinding implements ViewBinding {
  @NonNull
  private final DashBoardCardItemView root;

  /**
   * Same instance as root; the layout's top-level view is the card, so no child lookup is made.
   */
  @NonNull
  public final DashBoardCardItemView card;

  private DashboardCardItemBinding(@NonNull DashBoardCardItemView rootView,
      @NonNull DashBoardCardItemView card) {
    this.root = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public DashBoardCardItemView getRoot() {
    return root;
  }

  @NonNull
  public static DashboardCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added only when
    // attachToParent asks for it, while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dashboard_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DashboardCardItemBinding.bind(root);
  }

  @NonNull
  public static DashboardCardItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DashBoardCardItemView fails here with ClassCastException.
    DashBoardCardItemView card = (DashBoardCardItemView) rootView;

    return new DashboardCardItemBinding((DashBoardCardItemView) rootView, card);
  }
}
