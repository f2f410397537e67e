/*
 * Ties the preload screen layout's root ConstraintLayout to typed references for its logo image,
 * version text and status view. The static bind looks up each child by resource id in a fixed
 * order and builds the holder only when all three are found. Otherwise it throws, naming the first
 * id it could not find. Callers read the public fields directly and use getRoot for the container.
 */
package preload.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.starter.impl.R;
import com.dordenex.starter.impl.presentation.view.PreloadStatusView;

public final class PreloadScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appLogo;

    @NonNull
    public final AppCompatTextView appVersion;

    @NonNull
    public final PreloadStatusView preloadStatusView;

    private PreloadScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo, @NonNull AppCompatTextView appVersion, @NonNull PreloadStatusView preloadStatusView) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.appVersion = appVersion;
        this.preloadStatusView = preloadStatusView;
    }

    @NonNull
    public static PreloadScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so a failure reports the missing one
        int id = R.id.appLogo;
        // findChildViewById searches beneath rootView; a view found with a different type throws
        // ClassCastException here rather than reaching the missing-view branch.
        ImageView appLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (appLogo != null) {
            id = R.id.appVersion;
            AppCompatTextView appVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appVersion != null) {
                id = R.id.preloadStatusView;
                PreloadStatusView preloadStatusView = (PreloadStatusView) ViewBindings.findChildViewById(rootView, id);
                if (preloadStatusView != null) {
                    // The cast requires the passed view to be the ConstraintLayout root itself,
                    // not a parent that contains it.
                    return new PreloadScreenBinding((ConstraintLayout) rootView, appLogo, appVersion, preloadStatusView);
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id. For
        // example, if appLogo and appVersion are found but the status view is not, the message
        // names preloadStatusView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
