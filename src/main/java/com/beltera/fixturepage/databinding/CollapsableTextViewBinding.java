/*
 * Binds the four DaznFontTextView children of the collapsable text layout to typed fields. inflate
 * adds the layout's views directly into the given parent and then calls bind on that parent, so
 * the parent itself becomes the binding's root. bind looks up each child in a fixed order. It
 * either returns a binding with every field set or throws, naming the first id it could not find.
 */
package com.beltera.fixturepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.fixturepage.R;
import com.beltera.fixturepage.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class CollapsableTextViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DaznFontTextView collapseButton;

  @NonNull
  public final DaznFontTextView collapsedText;

  @NonNull
  public final DaznFontTextView expandButton;

  @NonNull
  public final DaznFontTextView expandedText;

  public CollapsableTextViewBinding(@NonNull View rootView,
      @NonNull DaznFontTextView collapseButton, @NonNull DaznFontTextView collapsedText,
      @NonNull DaznFontTextView expandButton, @NonNull DaznFontTextView expandedText) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.collapsedText = collapsedText;
    this.expandButton = expandButton;
    this.expandedText = expandedText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached to it, and it is then the root
    // for every lookup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so its return value is not
    // needed, and bind searches parent instead.
    inflater.inflate(R.layout.collapsable_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CollapsableTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed, which skips
    // the constructor call.
    missingId: {
      id = R.id.collapse_button;
      DaznFontTextView collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.collapsed_text;
      DaznFontTextView collapsedText = ViewBindings.findChildViewById(rootView, id);
      if (collapsedText == null) {
        break missingId;
      }

      id = R.id.expand_button;
      DaznFontTextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expanded_text;
      DaznFontTextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      return new CollapsableTextViewBinding(rootView, collapseButton, collapsedText, expandButton,
          expandedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
