/*
 * Gives typed references to the views of the plan selector layout, so a fragment can reach them
 * without doing its own lookups. inflate builds the tree from
 * R.layout.fragment_acquisition_plan_selector and passes its root to bind. bind finds each child
 * by ID and hands the results to the constructor, which stores them in final fields. Six views are
 * required and bind throws if any is absent. The other eighteen fields are simply null when the
 * inflated layout lacks them.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

public final class FragmentAcquisitionPlanSelectorBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts a root of any view type and getRoot reveals
   * no layout class.
   */
  @NonNull
  public final View rootView;

  @Nullable
  public final Guideline acquisitionCenterGuideline;

  @Nullable
  public final ConstraintLayout contentLayout;

  @Nullable
  public final DaznFontButton continueButton;

  @NonNull
  public final DaznFontTextView descriptionLabel;

  @Nullable
  public final DaznFontTextView discountLabel;

  @Nullable
  public final View goldAddonsBottomBorder;

  @Nullable
  public final View goldAddonsLeftBorder;

  @Nullable
  public final View goldAddonsRightBorder;

  @Nullable
  public final ConstraintLayout goldenAddonsParent;

  @NonNull
  public final RecyclerView goldenAddonsRecyclerView;

  @Nullable
  public final LinearLayout goldenAddonsRecyclerViewContainer;

  @Nullable
  public final Group goldenGroup;

  @Nullable
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the stub itself, not what it later inflates. Once the stub is inflated it removes itself
   * from its parent, so this reference no longer points at anything on screen.
   */
  @Nullable
  public final ViewStub nflGamePassBundleStub;

  @NonNull
  public final RecyclerView normalAddonsRecyclerView;

  @Nullable
  public final DaznFontTextView paymentPlanSectionLabel;

  @NonNull
  public final RecyclerView paymentPlansRecyclerView;

  @Nullable
  public final View paymentPlansSectionSeparator;

  @NonNull
  public final ProgressBar progressBar;

  @Nullable
  public final DaznFontButton signInOutButton;

  @Nullable
  public final DaznFontTextView stepLabel;

  @Nullable
  public final DaznFontTextView subtitleLabel;

  @NonNull
  public final DaznFontTextView titleLabel;

  @Nullable
  public final View toolbar;

  /**
   * Stores the views as given and checks nothing. Only bind enforces the non-null contract, so
   * code that calls this constructor directly must honour the annotations itself.
   */
  public FragmentAcquisitionPlanSelectorBinding(@NonNull View rootView,
      @Nullable Guideline acquisitionCenterGuideline, @Nullable ConstraintLayout contentLayout,
      @Nullable DaznFontButton continueButton, @NonNull DaznFontTextView descriptionLabel,
      @Nullable DaznFontTextView discountLabel, @Nullable View goldAddonsBottomBorder,
      @Nullable View goldAddonsLeftBorder, @Nullable View goldAddonsRightBorder,
      @Nullable ConstraintLayout goldenAddonsParent,
      @NonNull RecyclerView goldenAddonsRecyclerView,
      @Nullable LinearLayout goldenAddonsRecyclerViewContainer, @Nullable Group goldenGroup,
      @Nullable NestedScrollView nestedScrollView, @Nullable ViewStub nflGamePassBundleStub,
      @NonNull RecyclerView normalAddonsRecyclerView,
      @Nullable DaznFontTextView paymentPlanSectionLabel,
      @NonNull RecyclerView paymentPlansRecyclerView,
      @Nullable View paymentPlansSectionSeparator, @NonNull ProgressBar progressBar,
      @Nullable DaznFontButton signInOutButton, @Nullable DaznFontTextView stepLabel,
      @Nullable DaznFontTextView subtitleLabel, @NonNull DaznFontTextView titleLabel,
      @Nullable View toolbar) {
    this.rootView = rootView;
    this.acquisitionCenterGuideline = acquisitionCenterGuideline;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.descriptionLabel = descriptionLabel;
    this.discountLabel = discountLabel;
    this.goldAddonsBottomBorder = goldAddonsBottomBorder;
    this.goldAddonsLeftBorder = goldAddonsLeftBorder;
    this.goldAddonsRightBorder = goldAddonsRightBorder;
    this.goldenAddonsParent = goldenAddonsParent;
    this.goldenAddonsRecyclerView = goldenAddonsRecyclerView;
    this.goldenAddonsRecyclerViewContainer = goldenAddonsRecyclerViewContainer;
    this.goldenGroup = goldenGroup;
    this.nestedScrollView = nestedScrollView;
    this.nflGamePassBundleStub = nflGamePassBundleStub;
    this.normalAddonsRecyclerView = normalAddonsRecyclerView;
    this.paymentPlanSectionLabel = paymentPlanSectionLabel;
    this.paymentPlansRecyclerView = paymentPlansRecyclerView;
    this.paymentPlansSectionSeparator = paymentPlansSectionSeparator;
    this.progressBar = progressBar;
    this.signInOutButton = signInOutButton;
    this.stepLabel = stepLabel;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcquisitionPlanSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent only supplies layout params. With
    // true, inflate would return the parent rather than the new root, and bind would then search
    // from the wrong view.
    View root = inflater.inflate(R.layout.fragment_acquisition_plan_selector, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failed lookup throws while the root is already
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAcquisitionPlanSelectorBinding bind(@NonNull View rootView) {
    // Only views present in every layout variant are required; the rest may be null.
    int id;
    // Each lookup writes its ID to id before calling findChildViewById. A break therefore leaves
    // id holding the ID of the required view that was not found, and the code after the block
    // reports that ID.
    missingId: {
      // Optional lookups are stored even when they return null, and no check follows them.
      id = R.id.acquisition_center_guideline;
      Guideline acquisitionCenterGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.continue_button;
      DaznFontButton continueButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.description_label;
      DaznFontTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so when several required views are absent only the first one
      // reached is reported.
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.discount_label;
      DaznFontTextView discountLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gold_addons_bottom_border;
      View goldAddonsBottomBorder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gold_addons_left_border;
      View goldAddonsLeftBorder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gold_addons_right_border;
      View goldAddonsRightBorder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.golden_addons_parent;
      ConstraintLayout goldenAddonsParent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.golden_addons_recycler_view;
      RecyclerView goldenAddonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // Example: the description label is found but this lookup returns null. At the break, id
      // still equals R.id.golden_addons_recycler_view, so the exception names the golden addons
      // list and not the description label.
      if (goldenAddonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.golden_addons_recycler_view_container;
      LinearLayout goldenAddonsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.golden_group;
      Group goldenGroup = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nfl_game_pass_bundle_stub;
      ViewStub nflGamePassBundleStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.normal_addons_recycler_view;
      RecyclerView normalAddonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (normalAddonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_plan_section_label;
      DaznFontTextView paymentPlanSectionLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.payment_plans_recycler_view;
      RecyclerView paymentPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_plans_section_separator;
      View paymentPlansSectionSeparator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_in_out_button;
      DaznFontButton signInOutButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.step_label;
      DaznFontTextView stepLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subtitle_label;
      DaznFontTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title_label;
      DaznFontTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all six required lookups succeed. Each optional argument is passed
      // exactly as found, null or not.
      return new FragmentAcquisitionPlanSelectorBinding(rootView, acquisitionCenterGuideline,
          contentLayout, continueButton, descriptionLabel, discountLabel, goldAddonsBottomBorder,
          goldAddonsLeftBorder, goldAddonsRightBorder, goldenAddonsParent, goldenAddonsRecyclerView,
          goldenAddonsRecyclerViewContainer, goldenGroup, nestedScrollView, nflGamePassBundleStub,
          normalAddonsRecyclerView, paymentPlanSectionLabel, paymentPlansRecyclerView,
          paymentPlansSectionSeparator, progressBar, signInOutButton, stepLabel, subtitleLabel,
          titleLabel, toolbar);
    }
    // getResourceName returns the full package:type/entry name. If titleLabel was the absent view,
    // for example, the message ends in id/title_label rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
