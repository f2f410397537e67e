/*
 * Binds a ticket status row whose root is a SettingsCell holding a left icon, a middle title and a
 * right label. inflate creates it unattached, optionally adds it to the parent, then calls bind,
 * which finds the three parts by ID in alphabetical order, icon, rightLabel, title, and throws on
 * the first one absent.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightLabel;

public final class CellTicketStatusBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final SettingsCell root;

    @NonNull
    public final CellLeftIcon icon;

    @NonNull
    public final CellRightLabel rightLabel;

    @NonNull
    public final CellMiddleTitle title;

    private CellTicketStatusBinding(@NonNull SettingsCell root, @NonNull CellLeftIcon icon,
            @NonNull CellRightLabel rightLabel, @NonNull CellMiddleTitle title) {
        this.root = root;
        this.icon = icon;
        this.rightLabel = rightLabel;
        this.title = title;
    }

    @Override
    @NonNull
    public SettingsCell getRoot() {
        return root;
    }

    @NonNull
    public static CellTicketStatusBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view to report it.
        int id;
        missingId: {
            id = R.id.icon;
            // A view found under this ID but of the wrong class fails this cast with
            // ClassCastException, which skips the missing-ID message.
            CellLeftIcon icon = (CellLeftIcon) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rightLabel;
            CellRightLabel rightLabel = (CellRightLabel) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightLabel == null) {
                break missingId;
            }

            id = R.id.title;
            CellMiddleTitle title = (CellMiddleTitle) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to SettingsCell only once all three parts exist, so a wrong root
            // type surfaces after the ID checks.
            return new CellTicketStatusBinding((SettingsCell) rootView, icon, rightLabel, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CellTicketStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only; attaching happens below so that bind
        // receives the cell, not the parent.
        View root = inflater.inflate(R.layout.cell_ticket_status, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
