/*
 * Holds the eleven views of the detailed banner dialog, built from detailed_banner_dialog under a
 * ConstraintLayout root. The one-argument inflate forwards to the three-argument one, which
 * inflates, optionally attaches the result to a parent, and passes the root to bind. bind finds
 * every view by id in a fixed order and returns a binding only when all are present; otherwise it
 * throws an exception naming the first missing id. Only null is checked, so a layout that swaps
 * the ids of two CellRightMediumLabel views still binds without error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightMediumLabel;

public final class DetailedBannerDialogBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot; none of the ids
     * are matched against it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView banner;

    @NonNull
    public final CellRightMediumLabel cllRightLabelCurrency;

    @NonNull
    public final CellRightMediumLabel cllRightLabelFormat;

    @NonNull
    public final CellRightMediumLabel cllRightLabelId;

    @NonNull
    public final CellRightMediumLabel cllRightLabelLanguage;

    @NonNull
    public final CellRightMediumLabel cllRightLabelResolution;

    @NonNull
    public final CellMiddleTitle cmtTitle;

    @NonNull
    public final Button downloadBannerButton;

    @NonNull
    public final Button getCodeButton;

    @NonNull
    public final Button openFullScreenButton;

    @NonNull
    public final NestedScrollView scrollView;

    private DetailedBannerDialogBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView banner,
            @NonNull final CellRightMediumLabel cllRightLabelCurrency,
            @NonNull final CellRightMediumLabel cllRightLabelFormat,
            @NonNull final CellRightMediumLabel cllRightLabelId,
            @NonNull final CellRightMediumLabel cllRightLabelLanguage,
            @NonNull final CellRightMediumLabel cllRightLabelResolution,
            @NonNull final CellMiddleTitle cmtTitle,
            @NonNull final Button downloadBannerButton,
            @NonNull final Button getCodeButton,
            @NonNull final Button openFullScreenButton,
            @NonNull final NestedScrollView scrollView
    ) {
        this.rootView = rootView;
        this.banner = banner;
        this.cllRightLabelCurrency = cllRightLabelCurrency;
        this.cllRightLabelFormat = cllRightLabelFormat;
        this.cllRightLabelId = cllRightLabelId;
        this.cllRightLabelLanguage = cllRightLabelLanguage;
        this.cllRightLabelResolution = cllRightLabelResolution;
        this.cmtTitle = cmtTitle;
        this.downloadBannerButton = downloadBannerButton;
        this.getCodeButton = getCodeButton;
        this.openFullScreenButton = openFullScreenButton;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailedBannerDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated with no parent layout params and
        // is left unattached for the caller to place.
        return DetailedBannerDialogBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DetailedBannerDialogBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attach is passed as false so the view is added by hand below while parent still supplies
        // layout params; attachToParent true needs a non-null parent or addView throws.
        final View root = inflater.inflate(R.layout.detailed_banner_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DetailedBannerDialogBinding.bind(root);
    }

    @NonNull
    public static DetailedBannerDialogBinding bind(@NonNull final View rootView) {
        // Set before every lookup, so after a break it still holds the id that failed.
        int id;
        missingId: {
            id = R.id.banner;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and yields null when the root is not a ViewGroup.
            final AppCompatImageView banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The five label lookups run before the title and buttons; if cllRightLabelId is
            // missing, banner, currency and format are found and the exception names
            // cllRightLabelId.
            id = R.id.cllRightLabelCurrency;
            final CellRightMediumLabel cllRightLabelCurrency = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cllRightLabelCurrency == null) {
                break missingId;
            }

            id = R.id.cllRightLabelFormat;
            final CellRightMediumLabel cllRightLabelFormat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cllRightLabelFormat == null) {
                break missingId;
            }

            id = R.id.cllRightLabelId;
            final CellRightMediumLabel cllRightLabelId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cllRightLabelId == null) {
                break missingId;
            }

            id = R.id.cllRightLabelLanguage;
            final CellRightMediumLabel cllRightLabelLanguage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cllRightLabelLanguage == null) {
                break missingId;
            }

            id = R.id.cllRightLabelResolution;
            final CellRightMediumLabel cllRightLabelResolution = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cllRightLabelResolution == null) {
                break missingId;
            }

            id = R.id.cmtTitle;
            final CellMiddleTitle cmtTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cmtTitle == null) {
                break missingId;
            }

            id = R.id.downloadBannerButton;
            final Button downloadBannerButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (downloadBannerButton == null) {
                break missingId;
            }

            id = R.id.getCodeButton;
            final Button getCodeButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (getCodeButton == null) {
                break missingId;
            }

            id = R.id.openFullScreenButton;
            final Button openFullScreenButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (openFullScreenButton == null) {
                break missingId;
            }

            // Looked up last, so a layout missing both scrollView and an earlier view reports only
            // the earlier one.
            id = R.id.scrollView;
            final NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException here after all eleven lookups pass.
            return new DetailedBannerDialogBinding((ConstraintLayout) rootView, banner,
                    cllRightLabelCurrency, cllRightLabelFormat, cllRightLabelId,
                    cllRightLabelLanguage, cllRightLabelResolution, cmtTitle, downloadBannerButton,
                    getCodeButton, openFullScreenButton, scrollView);
        }
        // getResourceName gives the full resource name of the failed id for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
