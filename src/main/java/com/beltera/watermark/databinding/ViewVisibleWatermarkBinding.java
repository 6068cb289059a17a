package com.beltera.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watermark.R;
import com.beltera.watermark.R;

/**
 * Binding for a merge-style layout: the views are inflated straight into the parent, which becomes
 * the root.
 */
public final class ViewVisibleWatermarkBinding implements ViewBinding {
  /**
   * The root of this {@link ViewVisibleWatermarkBinding} view.
   */
  @NonNull
  public final View rootView;

  /**
   * Instantiates a new binding.
   *
   * @param rootView The root of this {@link ViewVisibleWatermarkBinding} view.
   */
  public ViewVisibleWatermarkBinding(@NonNull View rootView,
      @NonNull Guideline visibleWatermarkGuidelineBottom,
      @NonNull Guideline visibleWatermarkGuidelineLeft,
      @NonNull Guideline visibleWatermarkGuidelineRight,
      @NonNull Guideline visibleWatermarkGuidelineTop,
      @NonNull AppCompatTextView visibleWatermarkId) {
    // All five children are found and checked non-null by bind before this constructor runs.
    this.rootView = rootView;
    this.visibleWatermarkGuidelineBottom = visibleWatermarkGuidelineBottom;
    this.visibleWatermarkGuidelineLeft = visibleWatermarkGuidelineLeft;
    this.visibleWatermarkGuidelineRight = visibleWatermarkGuidelineRight;
    this.visibleWatermarkGuidelineTop = visibleWatermarkGuidelineTop;
    this.visibleWatermarkId = visibleWatermarkId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final Guideline visibleWatermarkGuidelineBottom;

  @NonNull
  public final Guideline visibleWatermarkGuidelineLeft;

  @NonNull
  public final Guideline visibleWatermarkGuidelineRight;

  @NonNull
  public final Guideline visibleWatermarkGuidelineTop;

  @NonNull
  public final AppCompatTextView visibleWatermarkId;

  /**
   * Inflates {@code R.layout.view_visible_watermark} and binds it to a new
   * {@link ViewVisibleWatermarkBinding} binding, provided it is attached to the given
   * {@code parent} view.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The parent to attach the inflated view to.
   * @return a new {@link ViewVisibleWatermarkBinding} binding for the inflated view.
   */
  @NonNull
  public static ViewVisibleWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached, so a parent is required rather than optional.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated children to parent, and the binding below searches parent for them.
    inflater.inflate(R.layout.view_visible_watermark, parent);
    // Binds against parent, not the inflated result, so getRoot returns the caller's container.
    return bind(parent);
  }

  /**
   * Binds a new {@link ViewVisibleWatermarkBinding} binding to a {@code root} view hierarchy.
   *
   * @param rootView The root of the view hierarchy to bind.
   * @return a new {@link ViewVisibleWatermarkBinding} binding for the view hierarchy.
   */
  @NonNull
  public static ViewVisibleWatermarkBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup so that a failure can report exactly which view was absent.
    int id;
    // Any null lookup breaks out here, skipping construction and falling through to the exception.
    missingId: {
      id = R.id.visible_watermark_guideline_bottom;
      Guideline visibleWatermarkGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (visibleWatermarkGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.visible_watermark_guideline_left;
      Guideline visibleWatermarkGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (visibleWatermarkGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.visible_watermark_guideline_right;
      Guideline visibleWatermarkGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (visibleWatermarkGuidelineRight == null) {
        break missingId;
      }

      id = R.id.visible_watermark_guideline_top;
      Guideline visibleWatermarkGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (visibleWatermarkGuidelineTop == null) {
        break missingId;
      }

      id = R.id.visible_watermark_id;
      AppCompatTextView visibleWatermarkId = ViewBindings.findChildViewById(rootView, id);
      if (visibleWatermarkId == null) {
        break missingId;
      }

      return new ViewVisibleWatermarkBinding(rootView, visibleWatermarkGuidelineBottom,
          visibleWatermarkGuidelineLeft, visibleWatermarkGuidelineRight,
          visibleWatermarkGuidelineTop, visibleWatermarkId);
    }
    // getResourceName turns the failing ID into its readable name for the message; it throws if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
