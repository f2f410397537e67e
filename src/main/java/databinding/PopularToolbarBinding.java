/*
 * Binds the popular toolbar layout, whose top view is a ConstraintLayout holding an AccountControl
 * and a logo image. Unlike the attach-into-parent bindings, inflate here creates a separate root
 * view, optionally adds it to the parent, and binds that root. bind requires both child IDs and
 * casts the root to ConstraintLayout once they are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.accountcontrol.AccountControl;

/**
 * A view binding class for the layout popular_toolbar_layout.xml.
 */
public final class PopularToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountControl amount;

  @NonNull
  public final ImageView logo;

  private PopularToolbarBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AccountControl amount, @NonNull final ImageView logo) {
    this.rootView = rootView;
    this.amount = amount;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularToolbarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing attachToRoot false lets parent supply layout parameters without adding the view. As
    // a result, root is the layout's own top view rather than parent, and parent may be null.
    final View root = inflater.inflate(R.layout.popular_toolbar_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularToolbarBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      AccountControl amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root of another class therefore throws
      // ClassCastException rather than the missing-ID exception.
      return new PopularToolbarBinding((ConstraintLayout) rootView, amount, logo);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
