/*
 * Holds typed references to the views of the fragment_buy_addon layout, so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout and hands its
 * root to bind, or calls bind directly on a root it already has. bind finds each child by id under
 * that root. It fails with the name of the first absent required view and leaves the optional ones
 * null. getRoot returns that same root, and every field is final, so a binding stays tied to one
 * view tree.
 */
package com.beltera.ppv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.ppv.R;
import com.beltera.ppv.R;
import com.beltera.ppv.ui.SingleAddonDataView;

@SuppressWarnings("all")
public final class FragmentBuyAddonBinding implements ViewBinding {
  /**
   * The root passed to bind, which is also stored as buyAddonRoot, so both fields point at one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar addonBuyProgress;

  @NonNull
  public final DaznFontButton addonGoToHomeButton;

  @NonNull
  public final RecyclerView addonRecycler;

  @NonNull
  public final DaznFontTextView addonTitle;

  @NonNull
  public final ConstraintLayout buyAddonRoot;

  /**
   * Nullable fields are looked up without a check, so each is null whenever the inflated tree has
   * no view with that id; callers must test them before use.
   */
  @Nullable
  public final AppCompatImageView daznLogoImageView;

  @NonNull
  public final DaznFontTextView discountEligibilityMessageBanner;

  @Nullable
  public final Group multipleAddonsViewsGroup;

  @Nullable
  public final SingleAddonDataView singleAddonDataView;

  public FragmentBuyAddonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar addonBuyProgress, @NonNull DaznFontButton addonGoToHomeButton,
      @NonNull RecyclerView addonRecycler, @NonNull DaznFontTextView addonTitle,
      @NonNull ConstraintLayout buyAddonRoot, @Nullable AppCompatImageView daznLogoImageView,
      @NonNull DaznFontTextView discountEligibilityMessageBanner,
      @Nullable Group multipleAddonsViewsGroup, @Nullable SingleAddonDataView singleAddonDataView) {
    this.rootView = rootView;
    this.addonBuyProgress = addonBuyProgress;
    this.addonGoToHomeButton = addonGoToHomeButton;
    this.addonRecycler = addonRecycler;
    this.addonTitle = addonTitle;
    this.buyAddonRoot = buyAddonRoot;
    this.daznLogoImageView = daznLogoImageView;
    this.discountEligibilityMessageBanner = discountEligibilityMessageBanner;
    this.multipleAddonsViewsGroup = multipleAddonsViewsGroup;
    this.singleAddonDataView = singleAddonDataView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent can still supply layout parameters for the root,
    // while attaching stays under this method's control. Because addView is called on parent,
    // passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_buy_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAddonBinding bind(@NonNull View rootView) {
    // Required views break out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.addon_buy_progress;
      ProgressBar addonBuyProgress = ViewBindings.findChildViewById(rootView, id);
      if (addonBuyProgress == null) {
        break missingId;
      }

      id = R.id.addon_go_to_home_button;
      DaznFontButton addonGoToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (addonGoToHomeButton == null) {
        break missingId;
      }

      id = R.id.addon_recycler;
      RecyclerView addonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addonRecycler == null) {
        break missingId;
      }

      id = R.id.addon_title;
      DaznFontTextView addonTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonTitle == null) {
        break missingId;
      }

      // The root itself doubles as this field; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      ConstraintLayout buyAddonRoot = (ConstraintLayout) rootView;

      // This optional lookup does not assign id, so a later failure still reports the required
      // view that was missing.
      AppCompatImageView daznLogoImageView = ViewBindings.findChildViewById(rootView, R.id.dazn_logo_image_view);

      id = R.id.discount_eligibility_message_banner;
      DaznFontTextView discountEligibilityMessageBanner = ViewBindings.findChildViewById(rootView, id);
      if (discountEligibilityMessageBanner == null) {
        break missingId;
      }

      // Like the logo view, the group and the single-addon view never stop binding; they are
      // simply null when absent.
      Group multipleAddonsViewsGroup = ViewBindings.findChildViewById(rootView, R.id.multiple_addons_views_group);

      SingleAddonDataView singleAddonDataView = ViewBindings.findChildViewById(rootView, R.id.single_addon_data_view);

      return new FragmentBuyAddonBinding((ConstraintLayout) rootView, addonBuyProgress,
          addonGoToHomeButton, addonRecycler, addonTitle, buyAddonRoot, daznLogoImageView,
          discountEligibilityMessageBanner, multipleAddonsViewsGroup, singleAddonDataView);
    }
    // Reached only through a break, with id holding the first missing required view;
    // getResourceName turns it into a readable name of the form package:id/addon_title for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
