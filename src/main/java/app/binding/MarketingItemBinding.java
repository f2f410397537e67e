/*
 * Inflates the marketing_item row and holds typed references to its SettingsCell root, the title
 * cell and the right-hand label. inflate builds the tree, attaches it only on request, and then
 * calls bind. bind finds the two children by id and assembles the holder.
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
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightLabel;

/**
 * Binds marketing_item. The root SettingsCell is exposed both as getRoot() and as scContainer, which
 * are the same object.
 */
public final class MarketingItemBinding implements ViewBinding {
    @NonNull
    private final SettingsCell rootView;

    @NonNull
    public final CellMiddleTitle title;

    @NonNull
    public final CellRightLabel crlLabel;

    @NonNull
    public final SettingsCell scContainer;

    private MarketingItemBinding(@NonNull SettingsCell rootView, @NonNull CellMiddleTitle title,
                                 @NonNull CellRightLabel crlLabel, @NonNull SettingsCell scContainer) {
        this.rootView = rootView;
        this.title = title;
        this.crlLabel = crlLabel;
        this.scContainer = scContainer;
    }

    @Override
    @NonNull
    public SettingsCell getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketingItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps inflate returning the row itself; the optional addView
        // afterwards does the attaching.
        final View root = inflater.inflate(R.layout.marketing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketingItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in field order, and the first null leaves the block with id still set to
            // that view's id, so a row lacking both children reports cmtTitle, not crlLabel.
            id = R.id.cmtTitle;
            CellMiddleTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.crlLabel;
            CellRightLabel crlLabel = ViewBindings.findChildViewById(rootView, id);
            if (crlLabel == null) {
                break missingId;
            }

            // The container is the root itself, so it needs no lookup and can never be the id
            // reported as missing.
            SettingsCell scContainer = (SettingsCell) rootView;

            // A root that is not a SettingsCell fails this cast with a ClassCastException rather
            // than the missing-view error.
            return new MarketingItemBinding((SettingsCell) rootView, title, crlLabel, scContainer);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
