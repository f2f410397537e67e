/*
 * Turns an inflated authenticator screen into typed view references: bind looks up each required
 * child of the root by resource id, hands the two nested sections to GetCodeLayoutBinding and
 * SendCodeLayoutBinding, and throws with the name of the first id it cannot find. The root must be
 * a FrameLayout, and the result only holds references to views that already exist.
 */
package settings.authenticator.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dordenex.settings_authenticator.impl.R;

import org.melvorix.uikit.components.loader.Loader;
import org.melvorix.uikit.components.toolbar.Toolbar;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once.
 */
public final class AuthenticatorBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    /**
     * Nested bindings for the views with ids R.id.getCodeItem and R.id.sendCodeItem; the field
     * names and the ids differ.
     */
    @NonNull
    public final GetCodeLayoutBinding getCodeContent;
    @NonNull
    public final Loader loader;
    @NonNull
    public final FrameLayout progress;
    @NonNull
    public final SendCodeLayoutBinding sendCodeContent;
    @NonNull
    public final Toolbar toolbar;

    private AuthenticatorBinding(@NonNull FrameLayout rootView,
            @NonNull GetCodeLayoutBinding getCodeContent,
            @NonNull Loader loader,
            @NonNull FrameLayout progress,
            @NonNull SendCodeLayoutBinding sendCodeContent,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.getCodeContent = getCodeContent;
        this.loader = loader;
        this.progress = progress;
        this.sendCodeContent = sendCodeContent;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AuthenticatorBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that, when one returns null, it still holds the
        // id that failed for the message at the end.
        int id = R.id.getCodeItem;
        View viewGetCodeContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (viewGetCodeContent != null) {
            // The nested bind runs its own lookups and can throw first, before loader, progress
            // and the rest are looked up.
            GetCodeLayoutBinding getCodeContent = GetCodeLayoutBinding.bind(viewGetCodeContent);
            id = R.id.loader;
            Loader loader = (Loader) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (loader != null) {
                id = R.id.progress;
                FrameLayout progress = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = R.id.sendCodeItem;
                    View viewSendCodeContent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (viewSendCodeContent != null) {
                        SendCodeLayoutBinding sendCodeContent = SendCodeLayoutBinding.bind(viewSendCodeContent);
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The root is cast to FrameLayout here, so a root of another type
                            // fails with ClassCastException even when all children exist.
                            return new AuthenticatorBinding((FrameLayout) rootView, getCodeContent, loader, progress, sendCodeContent, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, with no loader view, id is still
        // R.id.loader and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
