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
 * Binds an existing view only; this class has no inflate method. Every field is non-null once
 * built.
 */
public final class EvleLioListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatView loaderBackground;

    @NonNull
    public final Loader loader;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView errorText;

    private EvleLioListBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final RecyclerView recycler,
            @NonNull final AppCompatView loaderBackground,
            @NonNull final Loader loader,
            @NonNull final SwipeRefreshLayout swipeRefresh,
            @NonNull final TextView emptyText,
            @NonNull final TextView errorText
    ) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.loaderBackground = loaderBackground;
        this.loader = loader;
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
    public static EvleLioListBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The field recycler is bound from affiliateLinkAddedRecycler, so renaming the field
            // leaves the layout id unchanged.
            id = R.id.affiliateLinkAddedRecycler;
            final RecyclerView recycler = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.loaderBackground;
            final AppCompatView loaderBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loaderBackground == null) {
                break missingId;
            }

            // loader is bound from loaderSites, the same id SitesListBinding uses. errorText comes
            // from tvError and emptyText from tvEmptyItems.
            id = R.id.loaderSites;
            final Loader loader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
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

            // The root is cast to FrameLayout only after all six lookups succeed.
            return new EvleLioListBinding((FrameLayout) rootView, recycler, loaderBackground,
                    loader, swipeRefresh, emptyText, errorText);
        }
        // Only the first missing id in lookup order is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
