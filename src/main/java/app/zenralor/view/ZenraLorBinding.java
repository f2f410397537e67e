/*
 * Holds typed references to the child views of a layout rooted in a ScrollView, each found by
 * resource ID. The static bind method looks each child up in a fixed order and calls the private
 * constructor only when all eight lookups return a view; otherwise it throws naming the first ID
 * not found. Every field is final and set once, so a bound instance never changes its views, and
 * getRoot hands back the same root that was passed to bind.
 */
package app.zenralor.view;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.dordenex.auth.password_restore.impl.R;

import org.melvorix.uikit.components.bottombar.BottomBar;
import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.textfield.TextField;
import org.melvorix.uikit.components.toolbar.Toolbar;
import org.melvorix.uikit.components.views.AppCompatView;

public final class ZenraLorBinding implements ViewBinding {
    /**
     * Private so the root is reached only through getRoot, which returns it already typed as a
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final BottomBar bottomBar;

    @NonNull
    public final Group groupLoader;

    @NonNull
    public final Loader loader;

    @NonNull
    public final AppCompatView loaderBackground;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextField tfEmail;

    @NonNull
    public final TextField tfLogin;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private: instances come only from bind, which reaches this call only after every child
     * lookup returned a view.
     */
    private ZenraLorBinding(
            @NonNull ScrollView rootView,
            @NonNull BottomBar bottomBar,
            @NonNull Group groupLoader,
            @NonNull Loader loader,
            @NonNull AppCompatView loaderBackground,
            @NonNull NestedScrollView scrollView,
            @NonNull TextField tfEmail,
            @NonNull TextField tfLogin,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.groupLoader = groupLoader;
        this.loader = loader;
        this.loaderBackground = loaderBackground;
        this.scrollView = scrollView;
        this.tfEmail = tfEmail;
        this.tfLogin = tfLogin;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenraLorBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the ID that failed and the
        // message below can name it.
        int id;
        // Labeled block: a failed lookup breaks to the code after it, while success leaves through
        // the return, so the throw runs only when a view is missing.
        missingId: {
            id = R.id.bottomBar;
            BottomBar bottomBar = (BottomBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.groupLoader;
            Group groupLoader = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupLoader == null) {
                break missingId;
            }

            id = R.id.loader;
            Loader loader = (Loader) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.loaderBackground;
            AppCompatView loaderBackground = (AppCompatView) ViewBindings.findChildViewById(rootView, id);
            if (loaderBackground == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // Example: if the layout lacks tfEmail, the five lookups above succeed, id becomes
            // R.id.tfEmail, the null check breaks out, and the exception names that resource.
            id = R.id.tfEmail;
            TextField tfEmail = (TextField) ViewBindings.findChildViewById(rootView, id);
            if (tfEmail == null) {
                break missingId;
            }

            id = R.id.tfLogin;
            TextField tfLogin = (TextField) ViewBindings.findChildViewById(rootView, id);
            if (tfLogin == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found; a root that is not a
            // ScrollView throws ClassCastException rather than the missing-ID error.
            return new ZenraLorBinding((ScrollView) rootView, bottomBar, groupLoader, loader,
                    loaderBackground, scrollView, tfEmail, tfLogin, toolbar);
        }
        // Turns the int ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
