/*
 * View binding for the overlay layout, whose root is a ConnectionSupportToolView. inflate builds
 * the view tree and bind wraps its root, which is the only view the binding exposes.
 */
package com.beltera.connectionsupporttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.connectionsupporttool.ConnectionSupportToolView;
import com.beltera.connectionsupporttool.R;

public final class OverlayConnectionSupportToolBinding implements ViewBinding {
  @NonNull
  public final ConnectionSupportToolView rootView;

  public OverlayConnectionSupportToolBinding(@NonNull ConnectionSupportToolView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConnectionSupportToolView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayConnectionSupportToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params are generated from parent while attachToParent
    // alone decides whether the view is added to it.
    View root = inflater.inflate(R.layout.overlay_connection_support_tool, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and in that case parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayConnectionSupportToolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException unless the inflated or supplied root is a
    // ConnectionSupportToolView.
    return new OverlayConnectionSupportToolBinding((ConnectionSupportToolView) rootView);
  }
}
