/*
 * Binds the tab container LinearLayout and the background AppCompatView of tab_bar_view. inflate
 * attaches the layout to a parent and binds that parent. bind finds tabContainer first and then
 * viewBackground, and throws naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.R;
import org.melvorix.uikit.components.views.AppCompatView;

public final class TabBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final AppCompatView viewBackground;

  private TabBarBinding(@NonNull View rootView, @NonNull LinearLayout tabContainer,
      @NonNull AppCompatView viewBackground) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // If tabContainer is missing, viewBackground is never searched and the error names
    // tabContainer even when both are absent.
    missingId: {
      id = R.id.tabContainer;
      LinearLayout tabContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      AppCompatView viewBackground = (AppCompatView) ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new TabBarBinding(rootView, tabContainer, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the stored int id to its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views under parent; bind then searches parent for both ids.
    inflater.inflate(R.layout.tab_bar_view, parent);
    return bind(parent);
  }
}
