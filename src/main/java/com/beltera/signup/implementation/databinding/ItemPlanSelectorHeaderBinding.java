/*
 * Binds the views of the item_plan_selector_header layout to typed fields. inflate builds the view
 * tree and passes it to bind. bind requires the description and header text views, reporting the
 * first one it cannot find, and accepts a null logo and step header. The root is cast to
 * ConstraintLayout, so the layout's top element must be one, or bind fails with ClassCastException
 * instead of the missing-view message.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class ItemPlanSelectorHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontTextView planDecisionDescription;

  @NonNull
  public final DaznFontTextView planDecisionHeader;

  /**
   * Null when the inflated tree has no plan_decision_logo view; callers must check before changing
   * its image or visibility.
   */
  @Nullable
  public final AppCompatImageView planDecisionLogo;

  /**
   * Null when plan_decision_step_header is absent from the inflated tree.
   */
  @Nullable
  public final DaznFontTextView planDecisionStepHeader;

  public ItemPlanSelectorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView planDecisionDescription,
      @NonNull DaznFontTextView planDecisionHeader, @Nullable AppCompatImageView planDecisionLogo,
      @Nullable DaznFontTextView planDecisionStepHeader) {
    this.rootView = rootView;
    this.planDecisionDescription = planDecisionDescription;
    this.planDecisionHeader = planDecisionHeader;
    this.planDecisionLogo = planDecisionLogo;
    this.planDecisionStepHeader = planDecisionStepHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params; the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSelectorHeaderBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out and is reported by its id.
    int id;
    missingId: {
      // Description is checked before header, so when both are missing the exception names
      // plan_decision_description.
      id = R.id.plan_decision_description;
      DaznFontTextView planDecisionDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDecisionDescription == null) {
        break missingId;
      }

      id = R.id.plan_decision_header;
      DaznFontTextView planDecisionHeader = ViewBindings.findChildViewById(rootView, id);
      if (planDecisionHeader == null) {
        break missingId;
      }

      // Optional lookups come after the required checks and leave id untouched, so a failure
      // message never names them.
      AppCompatImageView planDecisionLogo = ViewBindings.findChildViewById(rootView, R.id.plan_decision_logo);

      DaznFontTextView planDecisionStepHeader = ViewBindings.findChildViewById(rootView, R.id.plan_decision_step_header);

      // The cast happens only once all required views are found. A root that is not a
      // ConstraintLayout therefore fails here, after the lookups, with ClassCastException.
      return new ItemPlanSelectorHeaderBinding((ConstraintLayout) rootView,
          planDecisionDescription, planDecisionHeader, planDecisionLogo, planDecisionStepHeader);
    }
    // Example: if only plan_decision_header is missing, id was set to it just before the break,
    // and getResourceName turns it into the package:id/name string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
