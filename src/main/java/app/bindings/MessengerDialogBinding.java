/*
 * Binds the messenger_dialog layout, a CoordinatorLayout root, to its loader, LinearLayout
 * container, progress FrameLayout and RecyclerView, with no search field. Both inflate overloads
 * inflate the layout and call bind. bind finds the four children by id and returns a binding, or
 * throws naming the first missing id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.picker.impl.R;

import org.melvorix.uikit.components.loader.Loader;

public final class MessengerDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Loader loader;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private MessengerDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull Loader loader,
      @NonNull LinearLayout parent, @NonNull FrameLayout progressContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loader = loader;
    this.parent = parent;
    this.progressContainer = progressContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root anywhere.
   */
  @NonNull
  public static MessengerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessengerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is left false so the add below is explicit, and with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.messenger_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessengerDialogBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and a null result breaks out with id set to that view.
    // So a layout lacking the loader reports id/loader and nothing else is looked up.
    missingId: {
      id = R.id.loader;
      Loader loader = (Loader) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is cast here, so a root that is not
      // a CoordinatorLayout throws a ClassCastException.
      return new MessengerDialogBinding((CoordinatorLayout) rootView, loader, parent,
          progressContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
