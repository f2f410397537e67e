/*
 * Binds the item_agreement_field layout, whose root is a SettingsCell holding one CellMiddleTitle,
 * to typed fields. inflate builds the view tree and hands it to bind, which looks up the title by
 * id and throws a NullPointerException naming the id when it is absent; bind also accepts a tree
 * inflated elsewhere.
 */
package app.auth.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.auth.registration.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;

public final class AgreementFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final SettingsCell rootView;

  @NonNull
  public final CellMiddleTitle cellMiddleTitle;

  private AgreementFieldBinding(@NonNull SettingsCell rootView,
      @NonNull CellMiddleTitle cellMiddleTitle) {
    this.rootView = rootView;
    this.cellMiddleTitle = cellMiddleTitle;
  }

  @Override
  @NonNull
  public SettingsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementFieldBinding bind(@NonNull View view) {
    // id holds the view looked up last, so the error can name the missing one
    int id;
    // On success the block returns; break skips that return and falls through to the throw below,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.cellMiddleTitle;
      CellMiddleTitle cellMiddleTitle = (CellMiddleTitle) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (cellMiddleTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a SettingsCell.
      return new AgreementFieldBinding((SettingsCell) view, cellMiddleTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AgreementFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_agreement_field, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
