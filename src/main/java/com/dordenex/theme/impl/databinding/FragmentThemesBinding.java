/*
 * Binds the theme screen's layout to typed fields: a toolbar and, for each of four options, a
 * SettingsCell and a CellRightRadioButton. inflate builds the view tree and hands it to bind,
 * which looks up all nine views by id and throws naming the first one absent. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.dordenex.theme.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.theme.impl.R;
import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.uikit.components.cells.SettingsCell;
import org.melvorix.uikit.components.cells.right.CellRightRadioButton;

/**
 * View binding for fragment_themes: the toolbar and one settings cell with its radio button per
 * theme.
 */
public final class FragmentThemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Four SettingsCell fields follow, then four CellRightRadioButton fields with the same suffixes;
   * bind finds each by its own id.
   */
  @NonNull
  public final SettingsCell scAsSystem;

  @NonNull
  public final SettingsCell scLight;

  @NonNull
  public final SettingsCell scDark;

  @NonNull
  public final SettingsCell scNight;

  @NonNull
  public final CellRightRadioButton rbAsSystem;

  @NonNull
  public final CellRightRadioButton rbLight;

  @NonNull
  public final CellRightRadioButton rbDark;

  @NonNull
  public final CellRightRadioButton rbNight;

  private FragmentThemesBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull SettingsCell scAsSystem, @NonNull SettingsCell scLight,
      @NonNull SettingsCell scDark, @NonNull SettingsCell scNight,
      @NonNull CellRightRadioButton rbAsSystem, @NonNull CellRightRadioButton rbLight,
      @NonNull CellRightRadioButton rbDark, @NonNull CellRightRadioButton rbNight) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scAsSystem = scAsSystem;
    this.scLight = scLight;
    this.scDark = scDark;
    this.scNight = scNight;
    this.rbAsSystem = rbAsSystem;
    this.rbLight = rbLight;
    this.rbDark = rbDark;
    this.rbNight = rbNight;
  }

  /**
   * Returns the root given to the constructor, already cast to LinearLayout in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed even when attaching, so addView below does the attaching
    // after the parent's layout params have been applied.
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the toolbar, the four cells, then the four radio buttons. id holds each
    // one before its lookup, so a break leaves id on the missing view. If scDark were absent, the
    // toolbar, scAsSystem and scLight are found, id becomes R.id.scDark, and the message names it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.scAsSystem;
      SettingsCell scAsSystem = (SettingsCell) ViewBindings.findChildViewById(rootView, id);
      if (scAsSystem == null) {
        break missingId;
      }
      id = R.id.scLight;
      SettingsCell scLight = (SettingsCell) ViewBindings.findChildViewById(rootView, id);
      if (scLight == null) {
        break missingId;
      }
      id = R.id.scDark;
      SettingsCell scDark = (SettingsCell) ViewBindings.findChildViewById(rootView, id);
      if (scDark == null) {
        break missingId;
      }
      id = R.id.scNight;
      SettingsCell scNight = (SettingsCell) ViewBindings.findChildViewById(rootView, id);
      if (scNight == null) {
        break missingId;
      }
      id = R.id.rbAsSystem;
      CellRightRadioButton rbAsSystem = (CellRightRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAsSystem == null) {
        break missingId;
      }
      id = R.id.rbLight;
      CellRightRadioButton rbLight = (CellRightRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }
      id = R.id.rbDark;
      CellRightRadioButton rbDark = (CellRightRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDark == null) {
        break missingId;
      }
      id = R.id.rbNight;
      CellRightRadioButton rbNight = (CellRightRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbNight == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeed.
      return new FragmentThemesBinding((LinearLayout) rootView, toolbar, scAsSystem, scLight,
          scDark, scNight, rbAsSystem, rbLight, rbDark, rbNight);
    }
    // getResourceName gives the full package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
