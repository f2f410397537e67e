/*
 * Inflates the loader_item layout and keeps typed references to its FrameLayout root and the
 * Loader child with the progress id. inflate builds the view tree, adds it to the parent only when
 * asked, and passes the root to bind. bind looks the child up and creates the immutable holder, or
 * throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.loader.Loader;

public final class LoaderItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Loader loader;

    private LoaderItemBinding(@NonNull FrameLayout rootView, @NonNull Loader loader) {
        this.rootView = rootView;
        this.loader = loader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so the call returns the layout's own top view rather
        // than the parent; attaching is then done by hand with addView.
        final View root = inflater.inflate(R.layout.loader_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.progress;
            Loader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            return new LoaderItemBinding((FrameLayout) rootView, loader);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
