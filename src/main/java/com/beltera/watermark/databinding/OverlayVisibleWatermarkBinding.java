package com.beltera.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltera.watermark.R;
import com.beltera.watermark.visible.VisibleWatermarkView;

/**
 * Binding whose layout root is itself the watermark view, so there are no child views to look up.
 */
public final class OverlayVisibleWatermarkBinding implements ViewBinding {
  /**
   * The root of this {@link OverlayVisibleWatermarkBinding} view.
   */
  @NonNull
  public final VisibleWatermarkView rootView;

  /**
   * Instantiates a new binding.
   *
   * @param rootView The root of this {@link OverlayVisibleWatermarkBinding} view.
   */
  public OverlayVisibleWatermarkBinding(@NonNull VisibleWatermarkView rootView) {
    // The root is the only held view, and it also serves as the value of getRoot.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VisibleWatermarkView getRoot() {
    return rootView;
  }

  /**
   * Creates a new {@link OverlayVisibleWatermarkBinding} binding by inflating its layout using a
   * custom {@link LayoutInflater}
   * and an additional {@code parent} view, provided
   * {@code R.layout.overlay_visible_watermark}.
   *
   * @param inflater The inflater used to inflate this {@link OverlayVisibleWatermarkBinding} view.
   * @param parent The parent view to attach the inflated layout to.
   * @param attachToParent Whether the inflated layout should be attached to the parent.
   * @return a new {@link OverlayVisibleWatermarkBinding} binding for the inflated view.
   */
  @NonNull
  public static OverlayVisibleWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout params come from parent while the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.overlay_visible_watermark, parent, false);
    // When attachToParent is true, parent must be non-null here or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a new {@link OverlayVisibleWatermarkBinding} binding to a {@code root} view hierarchy.
   *
   * @param rootView The root of the view hierarchy to bind.
   * @return a new {@link OverlayVisibleWatermarkBinding} binding for the view hierarchy.
   */
  @NonNull
  public static OverlayVisibleWatermarkBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation alone does not stop a null from reaching the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root of the inflated layout is not a VisibleWatermarkView.
    return new OverlayVisibleWatermarkBinding((VisibleWatermarkView) rootView);
  }
}
