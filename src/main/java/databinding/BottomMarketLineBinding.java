/*
 * Wraps a view tree holding three MarketCoefficient children (firstMarket, secondMarket,
 * thirdMarket) in an object with a typed final field for each, so callers need no further id
 * lookups. inflate adds the bottom_market_line_view layout into a parent and passes that parent to
 * bind. bind finds each child by id in a fixed order and either builds the binding or throws
 * naming the first id it could not find. getRoot returns whatever view bind was given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.market.view.MarketCoefficient;

public final class BottomMarketLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketCoefficient firstMarket;

  @NonNull
  public final MarketCoefficient secondMarket;

  @NonNull
  public final MarketCoefficient thirdMarket;

  private BottomMarketLineBinding(@NonNull View rootView, @NonNull MarketCoefficient firstMarket,
      @NonNull MarketCoefficient secondMarket, @NonNull MarketCoefficient thirdMarket) {
    this.rootView = rootView;
    this.firstMarket = firstMarket;
    this.secondMarket = secondMarket;
    this.thirdMarket = thirdMarket;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMarketLineBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the failing id; if only secondMarket is absent, id is R.id.secondMarket and thirdMarket is
    // never searched.
    missingId: {
      id = R.id.firstMarket;
      // A child with this id but a different view type fails the cast with ClassCastException, not
      // the missing-view error.
      MarketCoefficient firstMarket = (MarketCoefficient) ViewBindings.findChildViewById(rootView, id);
      if (firstMarket == null) {
        break missingId;
      }

      id = R.id.secondMarket;
      MarketCoefficient secondMarket = (MarketCoefficient) ViewBindings.findChildViewById(rootView, id);
      if (secondMarket == null) {
        break missingId;
      }

      id = R.id.thirdMarket;
      MarketCoefficient thirdMarket = (MarketCoefficient) ViewBindings.findChildViewById(rootView, id);
      if (thirdMarket == null) {
        break missingId;
      }

      return new BottomMarketLineBinding(rootView, firstMarket, secondMarket, thirdMarket);
    }
    // Turns the int id left by the break back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomMarketLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind then
    // searches parent.
    inflater.inflate(R.layout.bottom_market_line_view, parent);
    return bind(parent);
  }
}
