/*
 * Holds typed references to the dots view and status text of the preload status layout. bind
 * resolves the dots view and then the text by id, and throws naming whichever is missing first.
 * inflate adds the layout's content into a given parent and then binds against that parent, so the
 * parent becomes the root that getRoot returns.
 */
package preload.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.starter.impl.R;
import com.dordenex.starter.impl.presentation.view.LoadDotsView;

public final class PreloadStatusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LoadDotsView dotsView;

    @NonNull
    public final AppCompatTextView statusText;

    private PreloadStatusBinding(@NonNull View rootView, @NonNull LoadDotsView dotsView, @NonNull AppCompatTextView statusText) {
        this.rootView = rootView;
        this.dotsView = dotsView;
        this.statusText = statusText;
    }

    @NonNull
    public static PreloadStatusBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.id.dotsView;
        LoadDotsView dotsView = (LoadDotsView) ViewBindings.findChildViewById(rootView, id);
        if (dotsView != null) {
            id = R.id.statusText;
            AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText != null) {
                // The root is kept as a plain View with no cast, since inflate passes the parent
                // container here rather than a specific layout type.
                return new PreloadStatusBinding(rootView, dotsView, statusText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PreloadStatusBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate with a non-null parent attaches the inflated views to that
            // parent, which is what lets the following bind find the children under it.
            inflater.inflate(R.layout.view_preload_status, parent);
            return bind(parent);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
