package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordenex.marketing.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.views.AppCompatView;

/**
 * Binds an existing view only, with no inflate method. The field set matches
 * EvleLioListBinding, but the lookup order differs.
 */
public final class SitesListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatView loaderBackground;

    @NonNull
    public final Loader loader;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    private SitesListBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final AppCompatView loaderBackground,
            @NonNull final Loader loader,
            @NonNull final RecyclerView recycler,
            @NonNull final SwipeRefreshLayout swipeRefresh,
            @NonNull final TextView emptyText,
            @NonNull final TextView errorText
    ) {
        this.rootView = rootView;
        this.loaderBackground = loaderBackground;
        this.loader = loader;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SitesListBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.loaderBackground;
            final AppCompatView loaderBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loaderBackground == null) {
                break missingId;
            }

            // loader is bound from loaderSites. Field names differ from ids throughout, so
            // renaming a field leaves the layout id unchanged.
            id = R.id.loaderSites;
            final Loader loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // recycler comes from sitesAddedRecycler, not the id EvleLioListBinding uses.
            id = R.id.sitesAddedRecycler;
            final RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipeRefreshView;
            final SwipeRefreshLayout swipeRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvEmptyItems;
            final TextView emptyText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.tvError;
            final TextView errorText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The root must be a FrameLayout. The cast runs after all six lookups.
            return new SitesListBinding((FrameLayout) rootView, loaderBackground, loader, recycler,
                    swipeRefresh, emptyText, errorText);
        }
        // If several views are missing, only the first in lookup order is named.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
