/*
 * Binds the reaction layout's two children, a frame container and an image. inflate adds the
 * layout to a parent the caller supplies and binds against that parent. bind checks both ids in
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding always holds both views.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;

public final class LayoutReactionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageviewReactionSource;

  public LayoutReactionBinding(@NonNull View rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView imageviewReactionSource) {
    this.rootView = rootView;
    this.container = container;
    this.imageviewReactionSource = imageviewReactionSource;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the layout is attached to parent and parent then serves as the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout to parent, so bind searches parent's children and getRoot later returns
    // parent.
    inflater.inflate(R.layout.layout_reaction, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutReactionBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can report which view was absent.
    int id;
    missingId: {
      // Matched only among rootView's descendants, never against rootView itself, so the container
      // is a separate view from the root.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageview_reaction_source;
      AppCompatImageView imageviewReactionSource = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReactionSource == null) {
        break missingId;
      }

      return new LayoutReactionBinding(rootView, container, imageviewReactionSource);
    }
    // The resource name in package:type/entry form makes the exception point at the exact missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
