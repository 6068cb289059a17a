/*
 * Binds the views of the freemium selector header layout to typed fields. inflate creates the view
 * tree and passes it to bind, where planDecisionHeader is the only child that must exist; if it is
 * absent, bind throws and names its id. The description and viewForBottomSheet are looked up
 * without checks and may be null. The root is kept as a plain View and never cast, so any root
 * type is accepted.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class ItemPlanDaznFreemiumSelectorHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null when the inflated tree has no plan_decision_description view; callers must test it before
   * setting text.
   */
  @Nullable
  public final DaznFontTextView planDecisionDescription;

  @NonNull
  public final DaznFontTextView planDecisionHeader;

  /**
   * May be null for the same reason; bind stores whatever the lookup returned.
   */
  @Nullable
  public final View viewForBottomSheet;

  public ItemPlanDaznFreemiumSelectorHeaderBinding(@NonNull View rootView,
      @Nullable DaznFontTextView planDecisionDescription,
      @NonNull DaznFontTextView planDecisionHeader, @Nullable View viewForBottomSheet) {
    this.rootView = rootView;
    this.planDecisionDescription = planDecisionDescription;
    this.planDecisionHeader = planDecisionHeader;
    this.viewForBottomSheet = viewForBottomSheet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDaznFreemiumSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_dazn_freemium_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDaznFreemiumSelectorHeaderBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view breaks out and is reported by its id.
    int id;
    missingId: {
      // Looked up with a literal id rather than through id, because a null result here is accepted
      // and never needs reporting.
      DaznFontTextView planDecisionDescription = ViewBindings.findChildViewById(rootView, R.id.plan_decision_description);

      id = R.id.plan_decision_header;
      DaznFontTextView planDecisionHeader = ViewBindings.findChildViewById(rootView, id);
      if (planDecisionHeader == null) {
        break missingId;
      }

      // This optional lookup runs after the required check, so id still holds plan_decision_header
      // and an absent bottom-sheet view cannot cause a throw.
      View viewForBottomSheet = ViewBindings.findChildViewById(rootView, R.id.viewForBottomSheet);

      return new ItemPlanDaznFreemiumSelectorHeaderBinding(rootView, planDecisionDescription,
          planDecisionHeader, viewForBottomSheet);
    }
    // id can only hold plan_decision_header here, since that is the one lookup that breaks out.
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
