/*
 * Binds a calendar dialog layout with a LinearLayout root holding a title, a CalendarView and OK
 * and Cancel buttons. Only bind is offered, so the view must be inflated elsewhere and passed in;
 * bind finds the four views by ID in alphabetical order and stops at the first one absent,
 * throwing NullPointerException with its resource name.
 */
package reports.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordenex.reports.impl.R;

public final class DialogCalendarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button buttonCancel;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final TextView title;

    private DialogCalendarBinding(@NonNull LinearLayout root, @NonNull Button buttonCancel,
            @NonNull Button buttonOk, @NonNull CalendarView calendarView, @NonNull TextView title) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonOk = buttonOk;
        this.calendarView = calendarView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCalendarBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view to report it.
        int id;
        missingId: {
            id = R.id.buttonCancel;
            // Example: if buttonCancel exists but buttonOk does not, the break leaves id at
            // R.id.buttonOk, and calendarView and title are never looked up.
            Button buttonCancel = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonOk;
            Button buttonOk = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            id = R.id.calendarView;
            CalendarView calendarView = (CalendarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout last means a root of another type throws
            // ClassCastException only after all four children were found.
            return new DialogCalendarBinding((LinearLayout) rootView, buttonCancel, buttonOk, calendarView,
                    title);
        }
        // Reached only by a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
