/*
 * Gives typed access to the amount, currency and space views of the balance layout. inflate places
 * the layout's views inside the supplied parent and binds that parent, so getRoot returns the
 * caller's own container. bind checks the three IDs in order and fails on the first one that is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

/**
 * A view binding class for the layout balance_view_group.xml.
 */
public final class BalanceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final Space space;

  private BalanceViewBinding(@NonNull final View rootView, @NonNull final TextView amount,
      @NonNull final TextView currency, @NonNull final Space space) {
    this.rootView = rootView;
    this.amount = amount;
    this.currency = currency;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceViewBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater returns the parent itself, so nothing needs keeping. The lookups in bind then
    // search the parent for the children just added.
    inflater.inflate(R.layout.balance_view_group, parent);
    return bind(parent);
  }

  @NonNull
  public static BalanceViewBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new BalanceViewBinding((View) rootView, amount, currency, space);
    }
    // This line is reached only through a break. getResourceName turns the failing numeric ID into
    // its resource name so the exception message is readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
