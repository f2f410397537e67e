/*
 * Holds typed references to the seven required child views of dialog_action under a LinearLayout
 * root. Both inflate and bind end in bind. bind looks up each id in a fixed order and either
 * builds the binding or throws NullPointerException naming the first missing view. As a result,
 * every field of a constructed instance is non-null.
 */
package com.dordenex.picker.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.picker.impl.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_action: title, scrollable message and two buttons with their dividers.
 */
public final class DialogActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFirst;

  @NonNull
  public final MaterialButton btnSecond;

  @NonNull
  public final View buttonsDivider1;

  @NonNull
  public final View buttonsDivider2;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogActionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnFirst,
      @NonNull MaterialButton btnSecond, @NonNull View buttonsDivider1,
      @NonNull View buttonsDivider2, @NonNull NestedScrollView nsvContainer,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.buttonsDivider1 = buttonsDivider1;
    this.buttonsDivider2 = buttonsDivider2;
    this.nsvContainer = nsvContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so the root stays the
    // inflated view rather than the parent. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing. For
    // example, if btnFirst is found but btnSecond is not, id equals R.id.btnSecond.
    int id;
    // Any break out of this labelled block skips the constructor and goes straight to the throw
    // below.
    missingId: {
      id = R.id.btnFirst;
      MaterialButton btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }
      id = R.id.btnSecond;
      MaterialButton btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }
      id = R.id.buttonsDivider1;
      View buttonsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider1 == null) {
        break missingId;
      }
      id = R.id.buttonsDivider2;
      View buttonsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider2 == null) {
        break missingId;
      }
      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new DialogActionBinding((LinearLayout) rootView, btnFirst, btnSecond,
          buttonsDivider1, buttonsDivider2, nsvContainer, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
