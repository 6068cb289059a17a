/*
 * Wraps an inflated manage-subscription layout so its views can be reached as typed final fields
 * instead of repeated lookups. inflate builds the view tree from fragment_manage_subscription,
 * optionally adds it to a parent and passes the root to bind. bind finds each required child by id
 * in a fixed order. It either returns a binding holding all of them or throws naming the first id
 * it could not find. Once built, the binding never changes its references.
 */
package com.beltera.retentionoffers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.retentionoffers.R;
import com.beltera.retentionoffers.R;
import com.beltera.userprofile.implementation.view.customview.avatar.UserProfileAvatarView;

public final class FragmentManageSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DaznFontTextView description;

  @NonNull
  public final UserProfileAvatarView iconImageView;

  /**
   * When made by bind this is the same ConstraintLayout object as rootView, since both come from
   * the one cast root. Only a direct constructor call can make them differ.
   */
  @NonNull
  public final ConstraintLayout manageSubscriptionRoot;

  @NonNull
  public final AppCompatButton myAccountButton;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final DaznFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DaznFontTextView description,
      @NonNull UserProfileAvatarView iconImageView,
      @NonNull ConstraintLayout manageSubscriptionRoot, @NonNull AppCompatButton myAccountButton,
      @NonNull AppCompatButton primaryButton, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton secondaryButton, @NonNull DaznFontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.description = description;
    this.iconImageView = iconImageView;
    this.manageSubscriptionRoot = manageSubscriptionRoot;
    this.myAccountButton = myAccountButton;
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for that parent
    // without attaching it. Attaching is then done by hand below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws when the root may already sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Lookups stop at the first null. For example, if content_layout and description are found but
    // icon_image_view is not, id still holds R.id.icon_image_view when the block is left, and the
    // exception names that resource.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.description;
      DaznFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      UserProfileAvatarView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root itself is used here without a check, so a root that is not a ConstraintLayout
      // fails with ClassCastException, but only after the first three lookups have succeeded.
      ConstraintLayout manageSubscriptionRoot = (ConstraintLayout) rootView;

      id = R.id.my_account_button;
      AppCompatButton myAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (myAccountButton == null) {
        break missingId;
      }

      id = R.id.primary_button;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentManageSubscriptionBinding((ConstraintLayout) rootView, contentLayout,
          description, iconImageView, manageSubscriptionRoot, myAccountButton, primaryButton,
          progressBar, secondaryButton, title, toolbar);
    }
    // getResourceName turns the remembered id into its full resource name, and the failure is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
