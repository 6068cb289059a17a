package com.beltera.youthprotection.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.youthprotection.implementation.R;
import com.beltera.youthprotection.implementation.R;

/**
 * Binding for one step row: two guidelines, an icon and a description.
 */
public final class StepViewBinding implements ViewBinding {
  /**
   * The root of this {@link StepViewBinding} view.
   */
  @NonNull
  public final View rootView;

  /**
   * Instantiates a new binding.
   *
   * @param rootView The root of this {@link StepViewBinding} view.
   */
  public StepViewBinding(@NonNull View rootView, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull DaznFontTextView stepDescription,
      @NonNull AppCompatImageView stepIcon) {
    // The four children were found and checked non-null by bind before this runs.
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.stepDescription = stepDescription;
    this.stepIcon = stepIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final DaznFontTextView stepDescription;

  @NonNull
  public final AppCompatImageView stepIcon;

  /**
   * Inflates {@code R.layout.step_view} and binds it to a new
   * {@link StepViewBinding} binding, provided it is attached to the given
   * {@code parent} view.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The parent to attach the inflated view to.
   * @return a new {@link StepViewBinding} binding for the inflated view.
   */
  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The step layout always merges into parent, so parent must not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the step children directly to parent rather than wrapping them in a new root.
    inflater.inflate(R.layout.step_view, parent);
    // Binds parent so that getRoot returns the container passed in by the caller.
    return bind(parent);
  }

  /**
   * Binds a new {@link StepViewBinding} binding to a {@code root} view hierarchy.
   *
   * @param rootView The root of the view hierarchy to bind.
   * @return a new {@link StepViewBinding} binding for the view hierarchy.
   */
  @NonNull
  public static StepViewBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so a failure names the missing view.
    int id;
    // Looks up the four views in order and stops at the first one that is missing.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.step_description;
      DaznFontTextView stepDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepDescription == null) {
        break missingId;
      }

      id = R.id.step_icon;
      AppCompatImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      return new StepViewBinding(rootView, endGuideline, startGuideline, stepDescription, stepIcon);
    }
    // Resolves the failing ID to its name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
