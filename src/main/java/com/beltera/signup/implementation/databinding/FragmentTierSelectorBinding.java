/*
 * Binds the tier selector layout's views to typed fields and requires the layout root to be a
 * FrameLayout. inflate builds the tree from the layout resource and passes it to bind, which looks
 * up each ID below the root. Five views are required: the tier content view, the continue-for-free
 * button, the progress bar, the nested scroll view and the tier RecyclerView. The first of these
 * found absent stops bind with a NullPointerException naming it. The rest may be null, and the
 * root is cast to FrameLayout only after every required check has passed.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;

/**
 * Each field is final and bound to one inflated tree; views from a later inflation need a new
 * binding.
 */
public final class FragmentTierSelectorBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the other bindings here, because bind casts the root before
   * constructing the holder.
   */
  @NonNull
  public final FrameLayout rootView;

  @Nullable
  public final ImageView backgroundImageView;

  /**
   * Required but typed only as View, so callers need their own cast for any subtype behaviour.
   */
  @NonNull
  public final View contentTierContent;

  /**
   * Required in this layout, while the field with the same ID in the plan selector binding is
   * nullable.
   */
  @NonNull
  public final DaznFontButton daznFreemiumContinueForFree;

  @Nullable
  public final FrameLayout daznFreemiumFooter;

  @Nullable
  public final View daznFreemiumFooterGradient;

  /**
   * Optional stub; if present and later inflated, this field keeps referring to the detached stub
   * object.
   */
  @Nullable
  public final ViewStub daznFreemiumHeaderStub;

  @Nullable
  public final DaznFontButton daznFreemiumNextButton;

  @Nullable
  public final DaznFontButton nextButton;

  @NonNull
  public final ProgressBar progress;

  @Nullable
  public final DaznFontButton signInButton;

  @Nullable
  public final DaznFontButton signOutButton;

  @NonNull
  public final NestedScrollView tierContentScrollView;

  @NonNull
  public final RecyclerView tierRecycler;

  @Nullable
  public final DaznFontTextView tierSelectorHeader;

  @Nullable
  public final LinearLayoutCompat tierSelectorHeaderLayout;

  @Nullable
  public final DaznFontTextView tierSelectorStepHeader;

  @Nullable
  public final DaznFontTextView tierSelectorSubtitle;

  /**
   * No checks are made here; the required-view guarantees hold only for instances created through
   * bind.
   */
  public FragmentTierSelectorBinding(@NonNull FrameLayout rootView,
      @Nullable ImageView backgroundImageView, @NonNull View contentTierContent,
      @NonNull DaznFontButton daznFreemiumContinueForFree, @Nullable FrameLayout daznFreemiumFooter,
      @Nullable View daznFreemiumFooterGradient, @Nullable ViewStub daznFreemiumHeaderStub,
      @Nullable DaznFontButton daznFreemiumNextButton, @Nullable DaznFontButton nextButton,
      @NonNull ProgressBar progress, @Nullable DaznFontButton signInButton,
      @Nullable DaznFontButton signOutButton, @NonNull NestedScrollView tierContentScrollView,
      @NonNull RecyclerView tierRecycler, @Nullable DaznFontTextView tierSelectorHeader,
      @Nullable LinearLayoutCompat tierSelectorHeaderLayout,
      @Nullable DaznFontTextView tierSelectorStepHeader,
      @Nullable DaznFontTextView tierSelectorSubtitle) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.contentTierContent = contentTierContent;
    this.daznFreemiumContinueForFree = daznFreemiumContinueForFree;
    this.daznFreemiumFooter = daznFreemiumFooter;
    this.daznFreemiumFooterGradient = daznFreemiumFooterGradient;
    this.daznFreemiumHeaderStub = daznFreemiumHeaderStub;
    this.daznFreemiumNextButton = daznFreemiumNextButton;
    this.nextButton = nextButton;
    this.progress = progress;
    this.signInButton = signInButton;
    this.signOutButton = signOutButton;
    this.tierContentScrollView = tierContentScrollView;
    this.tierRecycler = tierRecycler;
    this.tierSelectorHeader = tierSelectorHeader;
    this.tierSelectorHeaderLayout = tierSelectorHeaderLayout;
    this.tierSelectorStepHeader = tierSelectorStepHeader;
    this.tierSelectorSubtitle = tierSelectorSubtitle;
  }

  /**
   * Overrides with the narrower FrameLayout return type, so callers get the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTierSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent to resolve the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.fragment_tier_selector, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here; an attached
      // root stays attached if bind fails afterwards.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTierSelectorBinding bind(@NonNull View rootView) {
    // Only required views are checked; on a missing one, id holds its resource ID.
    int id;
    // Any break skips the cast and return and reaches the error path with id set to the last ID
    // looked up.
    missingId: {
      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.content_tier_content;
      View contentTierContent = ViewBindings.findChildViewById(rootView, id);
      // First required check: if this content view is missing, none of the later IDs are looked up
      // and this ID is reported.
      if (contentTierContent == null) {
        break missingId;
      }

      id = R.id.dazn_freemium_continue_for_free;
      DaznFontButton daznFreemiumContinueForFree = ViewBindings.findChildViewById(rootView, id);
      if (daznFreemiumContinueForFree == null) {
        break missingId;
      }

      // The footer, its gradient, the header stub and both next buttons are optional and stored as
      // found, null included.
      id = R.id.dazn_freemium_footer;
      FrameLayout daznFreemiumFooter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dazn_freemium_footer_gradient;
      View daznFreemiumFooterGradient = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dazn_freemium_header_stub;
      ViewStub daznFreemiumHeaderStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dazn_freemium_next_button;
      DaznFontButton daznFreemiumNextButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.next_button;
      DaznFontButton nextButton = ViewBindings.findChildViewById(rootView, id);

      // Required progress bar; the message names progress only when both content checks above have
      // passed.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      DaznFontButton signInButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sign_out_button;
      DaznFontButton signOutButton = ViewBindings.findChildViewById(rootView, id);

      // Required nested scroll view; its type must match the view found, or the assignment throws
      // a ClassCastException instead of the missing-view error.
      id = R.id.tier_content_scroll_view;
      NestedScrollView tierContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tierContentScrollView == null) {
        break missingId;
      }

      id = R.id.tier_recycler;
      RecyclerView tierRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tierRecycler == null) {
        break missingId;
      }

      id = R.id.tier_selector_header;
      DaznFontTextView tierSelectorHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_selector_header_layout;
      LinearLayoutCompat tierSelectorHeaderLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_selector_step_header;
      DaznFontTextView tierSelectorStepHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tier_selector_subtitle;
      DaznFontTextView tierSelectorSubtitle = ViewBindings.findChildViewById(rootView, id);

      // The FrameLayout cast runs only after all required checks pass, so a tree with a missing
      // required view reports that view, while a complete tree with another root type throws a
      // ClassCastException.
      return new FragmentTierSelectorBinding((FrameLayout) rootView, backgroundImageView,
          contentTierContent, daznFreemiumContinueForFree, daznFreemiumFooter,
          daznFreemiumFooterGradient, daznFreemiumHeaderStub, daznFreemiumNextButton, nextButton,
          progress, signInButton, signOutButton, tierContentScrollView, tierRecycler,
          tierSelectorHeader, tierSelectorHeaderLayout, tierSelectorStepHeader,
          tierSelectorSubtitle);
    }
    // Resolves the saved numeric ID to its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
