/*
 * Binds the plan selector layout's views to typed fields so callers need no repeated ID lookups.
 * inflate builds the view tree from the layout resource and passes it to bind. bind can also be
 * called alone on a tree inflated elsewhere: it looks up each ID below the root and returns one
 * holder of final references. Only the content LinearLayout, the progress bar and the main
 * RecyclerView are required, and the first of these found absent aborts with a
 * NullPointerException naming its resource. Every other field may be null and must be checked
 * before use.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.signup.implementation.R;

/**
 * All fields are final and set once, so a binding describes exactly one inflated tree;
 * re-inflating needs a new inflate or bind call, and views from an older binding are not updated.
 */
public final class FragmentPlanSelectorBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, kept as a plain View, so any root layout type is accepted
   * here.
   */
  @NonNull
  public final View rootView;

  @Nullable
  public final FrameLayout addOnContent;

  @Nullable
  public final RecyclerView addOnRecycler;

  @Nullable
  public final ConstraintLayout btnContinueFrame;

  @Nullable
  public final FrameLayout contentFrame;

  @Nullable
  public final DaznFontButton continueForFreeButton;

  @Nullable
  public final DaznFontButton daznFreemiumContinueForFree;

  @Nullable
  public final AppCompatImageView ivClosePlan;

  /**
   * A ViewStub replaces itself when inflated, so after that this field still points at the
   * detached stub; the inflated content must be taken from the stub's inflate result instead.
   */
  @Nullable
  public final ViewStub nflGamePassBundleStub;

  @NonNull
  public final LinearLayout planDecisionContent;

  @NonNull
  public final ProgressBar planDecisionProgress;

  @Nullable
  public final ScrollView planDecisionScroll;

  @Nullable
  public final DaznFontButton planSelectorContinue;

  @NonNull
  public final RecyclerView recycler;

  @Nullable
  public final DaznFontButton signInButton;

  @Nullable
  public final ComposeView singleAddonView;

  @Nullable
  public final View viewOne;

  /**
   * The constructor stores its arguments without checks, so calling it directly bypasses the
   * required-view test that bind performs.
   */
  public FragmentPlanSelectorBinding(@NonNull View rootView, @Nullable FrameLayout addOnContent,
      @Nullable RecyclerView addOnRecycler, @Nullable ConstraintLayout btnContinueFrame,
      @Nullable FrameLayout contentFrame, @Nullable DaznFontButton continueForFreeButton,
      @Nullable DaznFontButton daznFreemiumContinueForFree, @Nullable AppCompatImageView ivClosePlan,
      @Nullable ViewStub nflGamePassBundleStub, @NonNull LinearLayout planDecisionContent,
      @NonNull ProgressBar planDecisionProgress, @Nullable ScrollView planDecisionScroll,
      @Nullable DaznFontButton planSelectorContinue, @NonNull RecyclerView recycler,
      @Nullable DaznFontButton signInButton, @Nullable ComposeView singleAddonView,
      @Nullable View viewOne) {
    this.rootView = rootView;
    this.addOnContent = addOnContent;
    this.addOnRecycler = addOnRecycler;
    this.btnContinueFrame = btnContinueFrame;
    this.contentFrame = contentFrame;
    this.continueForFreeButton = continueForFreeButton;
    this.daznFreemiumContinueForFree = daznFreemiumContinueForFree;
    this.ivClosePlan = ivClosePlan;
    this.nflGamePassBundleStub = nflGamePassBundleStub;
    this.planDecisionContent = planDecisionContent;
    this.planDecisionProgress = planDecisionProgress;
    this.planDecisionScroll = planDecisionScroll;
    this.planSelectorContinue = planSelectorContinue;
    this.recycler = recycler;
    this.signInButton = signInButton;
    this.singleAddonView = singleAddonView;
    this.viewOne = viewOne;
  }

  /**
   * Returns the same view passed to bind, which is the inflated layout root rather than the parent
   * it may be attached to.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout parameters
    // for that parent type while leaving attachment to the explicit step below; with a null parent
    // those root layout attributes are not applied.
    View root = inflater.inflate(R.layout.fragment_plan_selector, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before any view
      // lookup happens.
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a required view is missing, the exception
    // leaves the new tree inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSelectorBinding bind(@NonNull View rootView) {
    // Only required views are checked; on a missing one, id holds its resource ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; the
    // block ends normally only through the return.
    missingId: {
      // The eight lookups up to the ViewStub are optional: their results are stored even when null
      // and never stop the bind.
      id = R.id.add_on_content;
      FrameLayout addOnContent = ViewBindings.findChildViewById(rootView, id);

      id = R.id.add_on_recycler;
      RecyclerView addOnRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnContinueFrame;
      ConstraintLayout btnContinueFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.continue_for_free_button;
      DaznFontButton continueForFreeButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dazn_freemium_continue_for_free;
      DaznFontButton daznFreemiumContinueForFree = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_close_plan;
      AppCompatImageView ivClosePlan = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nfl_game_pass_bundle_stub;
      ViewStub nflGamePassBundleStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.plan_decision_content;
      LinearLayout planDecisionContent = ViewBindings.findChildViewById(rootView, id);
      // Required checks run in declaration order, so the reported ID is the first missing one; for
      // example, with both the progress bar and recycler absent, id still holds
      // R.id.plan_decision_progress when the break fires.
      if (planDecisionContent == null) {
        break missingId;
      }

      id = R.id.plan_decision_progress;
      ProgressBar planDecisionProgress = ViewBindings.findChildViewById(rootView, id);
      if (planDecisionProgress == null) {
        break missingId;
      }

      id = R.id.plan_decision_scroll;
      ScrollView planDecisionScroll = ViewBindings.findChildViewById(rootView, id);

      id = R.id.plan_selector_continue;
      DaznFontButton planSelectorContinue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      DaznFontButton signInButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.single_addon_view;
      ComposeView singleAddonView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewOne;
      View viewOne = ViewBindings.findChildViewById(rootView, id);

      // Reached only after all three required checks pass, so the @NonNull fields get non-null
      // values here.
      return new FragmentPlanSelectorBinding(rootView, addOnContent, addOnRecycler,
          btnContinueFrame, contentFrame, continueForFreeButton, daznFreemiumContinueForFree,
          ivClosePlan, nflGamePassBundleStub, planDecisionContent, planDecisionProgress,
          planDecisionScroll, planSelectorContinue, recycler, signInButton, singleAddonView,
          viewOne);
    }
    // Converts the numeric ID saved at the break into its full resource name, in
    // package:type/entry form, so the error message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
