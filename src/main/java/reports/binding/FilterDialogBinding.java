/*
 * Binds a filter dialog layout whose FrameLayout root holds a RecyclerView, a progress FrameLayout
 * and a Loader. The one-argument inflate gives a detached view, the three-argument form optionally
 * attaches it, and both end in bind, which checks loader, progress and recyclerView in that order
 * and throws NullPointerException naming the first ID it cannot find.
 */
package reports.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenex.reports.impl.R;

import org.melvorix.uikit.components.loader.Loader;

public final class FilterDialogBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final Loader loader;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final RecyclerView recyclerView;

    private FilterDialogBinding(@NonNull FrameLayout root, @NonNull Loader loader,
            @NonNull FrameLayout progress, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.loader = loader;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FilterDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view to report it.
        int id;
        missingId: {
            id = R.id.loader;
            // A view found under this ID but of another class fails the cast with
            // ClassCastException instead of reaching the missing-ID path.
            Loader loader = (Loader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.progress;
            FrameLayout progress = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so every field of the binding is
            // non-null.
            return new FilterDialogBinding((FrameLayout) rootView, loader, progress, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and false: no container layout params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated FrameLayout itself because the attach flag passed is false, so bind
        // sees the right root.
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
