/*
 * Binds the dialog_signup_scrollable layout, whose three child views may each be absent. inflate
 * builds the tree, and bind collects whatever it finds, so building the binding never fails
 * because a view is missing. Callers must null-check each field before using it.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class DialogSignupScrollableBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null when the bound tree holds no view with id scrollable_dialog; the two text fields below
   * work the same way.
   */
  @Nullable
  public final ComposeView scrollableDialog;

  @Nullable
  public final DaznFontTextView scrollableText;

  @Nullable
  public final DaznFontTextView scrollableTitle;

  public DialogSignupScrollableBinding(@NonNull View rootView,
      @Nullable ComposeView scrollableDialog, @Nullable DaznFontTextView scrollableText,
      @Nullable DaznFontTextView scrollableTitle) {
    this.rootView = rootView;
    this.scrollableDialog = scrollableDialog;
    this.scrollableText = scrollableText;
    this.scrollableTitle = scrollableTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignupScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_signup_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignupScrollableBinding bind(@NonNull View rootView) {
    // All views are optional in this layout, so missing ones stay null.
    ComposeView scrollableDialog = ViewBindings.findChildViewById(rootView, R.id.scrollable_dialog);

    DaznFontTextView scrollableText = ViewBindings.findChildViewById(rootView, R.id.scrollable_text);

    DaznFontTextView scrollableTitle = ViewBindings.findChildViewById(rootView, R.id.scrollable_title);

    // The root is stored as a plain View with no cast. bind therefore accepts any root view type
    // and returns a binding even if all three lookups come back null.
    return new DialogSignupScrollableBinding(rootView, scrollableDialog, scrollableText,
        scrollableTitle);
  }
}
