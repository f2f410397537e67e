/*
 * Binds the five child views of the account control layout so callers get typed fields instead of
 * repeated ID lookups. inflate adds the layout's views directly into the given parent and then
 * calls bind on that parent, so the parent becomes the binding's root. bind resolves each required
 * ID in a fixed order and either builds the binding from all five views or throws, naming the
 * first ID it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;

/**
 * A view binding class for the layout account_control_view.xml.
 */
public final class AccountControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View background;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rightIcon;

  private AccountControlBinding(@NonNull final View rootView, @NonNull final TextView amountText,
      @NonNull final View background, @NonNull final TextView currencyText,
      @NonNull final ImageView icon, @NonNull final ImageView rightIcon) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.background = background;
    this.currencyText = currencyText;
    this.icon = icon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountControlBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is turned into an
    // explicit exception here before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the new views to parent. The
    // returned view is therefore ignored, and parent is what gets bound.
    inflater.inflate(R.layout.account_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AccountControlBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the absent
    // view. For example, if amount and background resolve but currency does not, the error names
    // currency and icon is never searched.
    missingId: {
      id = R.id.amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new AccountControlBinding((View) rootView, amountText, background, currencyText, icon, rightIcon);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
