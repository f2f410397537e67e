/*
 * Gives typed access to three views under a FrameLayout root: a loader, a list and an error text,
 * found by the IDs loader, recyclerView and tvError. bind looks them up in that order and throws a
 * NullPointerException naming the first missing ID. Otherwise it casts the root to FrameLayout and
 * builds the binding, whose fields are set once in the private constructor.
 */
package reports.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.loader.Loader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Loader loader;

    @NonNull
    public final RecyclerView reportList;

    @NonNull
    public final TextView errorText;

    private ReportStateBinding(
            @NonNull FrameLayout rootView, @NonNull Loader loader, @NonNull RecyclerView reportList,
            @NonNull TextView errorText) {
        this.rootView = rootView;
        this.loader = loader;
        this.reportList = reportList;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportStateBinding bind(@NonNull View rootView) {
        // Set before each lookup, so if tvError is missing after the other two are found, id is
        // R.id.tvError for the message.
        int id;
        missingId: {
            id = R.id.loader;
            Loader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
            if (reportList == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three views have been found.
            return new ReportStateBinding((FrameLayout) rootView, loader, reportList, errorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
