/*
 * Binds the views of the price-rise fragment layout to typed fields, so callers avoid repeated ID
 * lookups. inflate builds the layout without attaching it, optionally adds it to the parent, then
 * passes the root to bind. bind looks up each child by ID: views marked NonNull must exist or bind
 * throws, while Nullable ones become null when the inflated layout variant lacks them. The
 * constructor only stores the references it is given, so the binding holds views that belong to
 * the inflated hierarchy.
 */
package com.beltera.pricerise.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.pricerise.presentation.R;
import com.beltera.pricerise.presentation.R;

public final class FragmentPriceRiseBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the root view to FrameLayout, so a layout variant with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final View alertLayout;

  @NonNull
  public final DaznFontTextView alertText;

  @NonNull
  public final ImageView backgroundImageView;

  /**
   * Null when the inflated layout variant has no close_icon view, so callers must check before
   * use; the same holds for every Nullable field below.
   */
  @Nullable
  public final ImageView closeIcon;

  @Nullable
  public final LinearLayout contentParent;

  @Nullable
  public final View daznLogoImageView;

  @NonNull
  public final DaznFontTextView descriptionText;

  @Nullable
  public final Guideline guideline6;

  @NonNull
  public final FrameLayout loadProgress;

  @Nullable
  public final NestedScrollView nestedScrollView;

  @Nullable
  public final DaznFontButton purchasePaidSubscriptionButton;

  /**
   * Always set after bind succeeds, since bind throws when the recycler view is missing.
   */
  @NonNull
  public final RecyclerView recycler;

  @Nullable
  public final AppCompatButton remindLaterCta;

  @Nullable
  public final ImageView secondBackgroundImageView;

  @Nullable
  public final ComposeView tacView;

  @Nullable
  public final AppCompatButton termsAndConditionsCta;

  @NonNull
  public final LinkableTextView termsAndConditionsLabel;

  @NonNull
  public final DaznFontTextView title;

  /**
   * Assigns each argument to its field with no checks, so callers constructing directly must
   * respect the NonNull and Nullable annotations themselves.
   */
  public FragmentPriceRiseBinding(@NonNull FrameLayout rootView, @NonNull ImageView alertIcon,
      @NonNull View alertLayout, @NonNull DaznFontTextView alertText,
      @NonNull ImageView backgroundImageView, @Nullable ImageView closeIcon,
      @Nullable LinearLayout contentParent, @Nullable View daznLogoImageView,
      @NonNull DaznFontTextView descriptionText, @Nullable Guideline guideline6,
      @NonNull FrameLayout loadProgress, @Nullable NestedScrollView nestedScrollView,
      @Nullable DaznFontButton purchasePaidSubscriptionButton, @NonNull RecyclerView recycler,
      @Nullable AppCompatButton remindLaterCta, @Nullable ImageView secondBackgroundImageView,
      @Nullable ComposeView tacView, @Nullable AppCompatButton termsAndConditionsCta,
      @NonNull LinkableTextView termsAndConditionsLabel, @NonNull DaznFontTextView title) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertLayout = alertLayout;
    this.alertText = alertText;
    this.backgroundImageView = backgroundImageView;
    this.closeIcon = closeIcon;
    this.contentParent = contentParent;
    this.daznLogoImageView = daznLogoImageView;
    this.descriptionText = descriptionText;
    this.guideline6 = guideline6;
    this.loadProgress = loadProgress;
    this.nestedScrollView = nestedScrollView;
    this.purchasePaidSubscriptionButton = purchasePaidSubscriptionButton;
    this.recycler = recycler;
    this.remindLaterCta = remindLaterCta;
    this.secondBackgroundImageView = secondBackgroundImageView;
    this.tacView = tacView;
    this.termsAndConditionsCta = termsAndConditionsCta;
    this.termsAndConditionsLabel = termsAndConditionsLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root given at construction.
    return rootView;
  }

  @NonNull
  public static FragmentPriceRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater returns the layout's own root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_price_rise, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceRiseBinding bind(@NonNull View rootView) {
    // Tracks the ID of the most recent required lookup, so after a break it identifies the view
    // that was missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error path below;
    // reaching the end of the block returns a complete binding.
    missingId: {
      id = R.id.alert_icon;
      // Searches the descendants of rootView; if alert_icon is absent, id still equals
      // R.id.alert_icon when the break runs, so the exception message ends with that view's
      // resource name.
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_layout;
      View alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.alert_text;
      DaznFontTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      // Views present only in some layout variants may be null
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);

      // Optional lookups leave id unchanged, which is harmless because no break follows them.
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, R.id.content_parent);

      View daznLogoImageView = ViewBindings.findChildViewById(rootView, R.id.dazn_logo_image_view);

      id = R.id.description_text;
      DaznFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      Guideline guideline6 = ViewBindings.findChildViewById(rootView, R.id.guideline6);

      id = R.id.load_progress;
      FrameLayout loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      NestedScrollView nestedScrollView =
          ViewBindings.findChildViewById(rootView, R.id.nested_scroll_view);

      DaznFontButton purchasePaidSubscriptionButton =
          ViewBindings.findChildViewById(rootView, R.id.purchase_paid_subscription_button);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      AppCompatButton remindLaterCta = ViewBindings.findChildViewById(rootView, R.id.remind_later_cta);

      ImageView secondBackgroundImageView =
          ViewBindings.findChildViewById(rootView, R.id.second_background_image_view);

      ComposeView tacView = ViewBindings.findChildViewById(rootView, R.id.tac_view);

      AppCompatButton termsAndConditionsCta =
          ViewBindings.findChildViewById(rootView, R.id.terms_and_conditions_cta);

      id = R.id.terms_and_conditions_label;
      LinkableTextView termsAndConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsLabel == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every required view has been checked non-null at this point; the cast assumes the layout
      // root is a FrameLayout.
      return new FragmentPriceRiseBinding((FrameLayout) rootView, alertIcon, alertLayout, alertText,
          backgroundImageView, closeIcon, contentParent, daznLogoImageView, descriptionText,
          guideline6, loadProgress, nestedScrollView, purchasePaidSubscriptionButton, recycler,
          remindLaterCta, secondBackgroundImageView, tacView, termsAndConditionsCta,
          termsAndConditionsLabel, title);
    }
    // getResourceName gives the package-qualified resource name, which makes the error message
    // readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
