/*
 * Binds the rail_shimmer layout, whose root is a ShimmerFrameLayout from the shimmer library
 * wrapping a LinearLayout container. inflate builds the tree detached and adds it to parent if
 * asked. bind then finds the container by ID and casts the root, so the binding holds that root
 * twice.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.rails.api.R;
import com.beltera.rails.api.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class RailShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShimmerFrameLayout railShimmer;

  public RailShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull LinearLayout container,
      @NonNull ShimmerFrameLayout railShimmer) {
    this.rootView = rootView;
    this.container = container;
    this.railShimmer = railShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only gives the root its layout params; parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.rail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RailShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // railShimmer is the root itself, so it and rootView are the same object. The cast throws
      // ClassCastException if the root is any other view type.
      ShimmerFrameLayout railShimmer = (ShimmerFrameLayout) rootView;

      return new RailShimmerBinding((ShimmerFrameLayout) rootView, container, railShimmer);
    }
    // container is the only lookup that can fail, so this message always ends with
    // <package>:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
