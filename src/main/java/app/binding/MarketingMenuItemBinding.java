/*
 * Inflates the marketing_menu_item row and holds typed references to its root cell and its icon,
 * title and label children. inflate builds the row unattached, adds it to the parent only when
 * asked, and calls bind. bind resolves the three children by id and fails with a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightLabel;

/**
 * Binds marketing_menu_item: a SettingsCell root holding cliIcon, cmtTitle and crlLabel. The scContainer
 * field is the same object as getRoot().
 */
public final class MarketingMenuItemBinding implements ViewBinding {
    @NonNull
    private final SettingsCell rootView;

    @NonNull
    public final CellLeftIcon icon;

    @NonNull
    public final CellMiddleTitle title;

    @NonNull
    public final CellRightLabel label;

    @NonNull
    public final SettingsCell scContainer;

    private MarketingMenuItemBinding(@NonNull SettingsCell rootView, @NonNull CellLeftIcon icon,
                                     @NonNull CellMiddleTitle title, @NonNull CellRightLabel label,
                                     @NonNull SettingsCell scContainer) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.label = label;
        this.scContainer = scContainer;
    }

    @Override
    @NonNull
    public SettingsCell getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row itself; the later addView is the only way the row
        // joins the parent.
        final View root = inflater.inflate(R.layout.marketing_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketingMenuItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The order is cliIcon, cmtTitle, crlLabel; because id is reassigned before each
            // lookup, a row missing both the title and the label reports cmtTitle.
            id = R.id.cliIcon;
            CellLeftIcon icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.cmtTitle;
            CellMiddleTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.crlLabel;
            CellRightLabel label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The container is the root and is taken without a lookup, so it never triggers the
            // missing-view error.
            SettingsCell scContainer = (SettingsCell) rootView;

            // Both root casts are to SettingsCell; another root type fails here with a
            // ClassCastException after all three children were found.
            return new MarketingMenuItemBinding((SettingsCell) rootView, icon, title, label, scContainer);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
