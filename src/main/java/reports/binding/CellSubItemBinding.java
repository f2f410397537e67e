/*
 * Binds one sub-item row, a LinearLayout holding a title and a value text view, and offers only
 * bind, with no inflate; CellExpandableBinding calls bind on each of its eight included rows.
 */
package reports.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordenex.reports.impl.R;

public final class CellSubItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /** The same two views under the names the report top cells use. */
    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    private CellSubItemBinding(@NonNull LinearLayout root, @NonNull TextView tvTitle,
            @NonNull TextView tvValue) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        // label and value are aliases, not copies: they point at the same objects as tvTitle and
        // tvValue, so setting text through either name changes the same view.
        this.label = tvTitle;
        this.value = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CellSubItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view to report it.
        int id;
        missingId: {
            // tvTitle is checked before tvValue, so a row lacking both reports tvTitle.
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new CellSubItemBinding((LinearLayout) rootView, tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
