/*
 * Binds a period picker layout: a LinearLayout root with a choose button, a chip group and six
 * chips named today, yesterday, current month, last month, current year and custom. inflate with
 * only an inflater gives a detached view for callers without a parent, and the three-argument
 * inflate hands the new root to bind. bind checks the eight views in alphabetical ID order and
 * throws on the first one absent, so every field of a returned binding is non-null.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.chips.Chip;
import org.melvorix.uikit.components.chips.ChipGroup;

public final class DialogPeriodBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button buttonChoose;

    @NonNull
    public final Chip chipCurrentMonth;

    @NonNull
    public final Chip chipCurrentYear;

    @NonNull
    public final Chip chipCustom;

    /**
     * bind finds each chip by its own ID anywhere beneath the root, independently of this group.
     */
    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final Chip chipLastMonth;

    @NonNull
    public final Chip chipToday;

    @NonNull
    public final Chip chipYesterday;

    private DialogPeriodBinding(@NonNull LinearLayout root, @NonNull Button buttonChoose,
            @NonNull Chip chipCurrentMonth, @NonNull Chip chipCurrentYear, @NonNull Chip chipCustom,
            @NonNull ChipGroup chipGroup, @NonNull Chip chipLastMonth, @NonNull Chip chipToday,
            @NonNull Chip chipYesterday) {
        this.root = root;
        this.buttonChoose = buttonChoose;
        this.chipCurrentMonth = chipCurrentMonth;
        this.chipCurrentYear = chipCurrentYear;
        this.chipCustom = chipCustom;
        this.chipGroup = chipGroup;
        this.chipLastMonth = chipLastMonth;
        this.chipToday = chipToday;
        this.chipYesterday = chipYesterday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPeriodBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view to report it.
        int id;
        missingId: {
            id = R.id.buttonChoose;
            // Each lookup is independent: finding buttonChoose says nothing about the chips, and a
            // missing chip later still discards the views already found.
            Button buttonChoose = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonChoose == null) {
                break missingId;
            }

            id = R.id.chipCurrentMonth;
            Chip chipCurrentMonth = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipCurrentMonth == null) {
                break missingId;
            }

            id = R.id.chipCurrentYear;
            Chip chipCurrentYear = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipCurrentYear == null) {
                break missingId;
            }

            id = R.id.chipCustom;
            Chip chipCustom = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipCustom == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = (ChipGroup) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.chipLastMonth;
            Chip chipLastMonth = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipLastMonth == null) {
                break missingId;
            }

            id = R.id.chipToday;
            Chip chipToday = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipToday == null) {
                break missingId;
            }

            id = R.id.chipYesterday;
            // chipYesterday comes last, so its absence is reported only when the other seven views
            // are all present.
            Chip chipYesterday = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chipYesterday == null) {
                break missingId;
            }

            return new DialogPeriodBinding((LinearLayout) rootView, buttonChoose, chipCurrentMonth,
                    chipCurrentYear, chipCustom, chipGroup, chipLastMonth, chipToday, chipYesterday);
        }
        // Example: a layout missing both chipToday and chipCustom reports chipCustom, which is
        // looked up earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with a null parent and false, so the inflated view carries no parent layout params
     * and is left unattached.
     */
    @NonNull
    public static DialogPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPeriodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root instead of the parent, which
        // is what bind must receive.
        View root = inflater.inflate(R.layout.dialog_period, parent, false);
        // With the null-parent overload this branch is never taken; a caller passing true must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
