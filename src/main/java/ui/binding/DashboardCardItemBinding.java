/*
 * Binds the dashboard card layout's currency text, icon, shimmer placeholder and title views to
 * typed fields. Unlike the other bindings, inflate adds the layout's views straight into the given
 * parent and then binds that parent. The parent itself therefore becomes the root that getRoot
 * returns. bind can also be called on its own with any view that already contains the four
 * children.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.ui_common.R;

import org.melvorix.uikit.components.shimmer.ShimmerView;

public final class DashboardCardItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ShimmerView shimmerCurrency;

  @NonNull
  public final TextView title;

  private DashboardCardItemBinding(@NonNull View rootView, @NonNull TextView currency,
      @NonNull AppCompatImageView icon, @NonNull ShimmerView shimmerCurrency,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.currency = currency;
    this.icon = icon;
    this.shimmerCurrency = shimmerCurrency;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are added directly to it and it is the only view bind
    // can search. A null parent fails here with a NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent rather than a returned root.
    inflater.inflate(R.layout.dashboard_card_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DashboardCardItemBinding bind(@NonNull View rootView) {
    // id always holds the last identifier looked up, so after a break it names the first missing
    // view. For example, with currency found and icon absent, the message names the icon resource.
    int id;
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shimmerCurrency;
      ShimmerView shimmerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCurrency == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DashboardCardItemBinding(rootView, currency, icon, shimmerCurrency, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
