/*
 * Binds the views of the bottom-sheet price-rise layout to typed fields. inflate builds the layout
 * without attaching it, optionally adds the root to the parent, and hands it to bind. bind
 * requires the check icon, description text, title and watch-now button, and throws
 * NullPointerException naming the first one missing. The background image, close icon and top view
 * are left null when the layout variant lacks them. Unlike FragmentPriceRiseBinding, the root is
 * kept as a plain View, so any root view type is accepted.
 */
package com.beltera.pricerise.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.pricerise.presentation.R;
import com.beltera.pricerise.presentation.R;

public final class FragmentPriceRiseBottomSheetBinding implements ViewBinding {
  /**
   * Stored without a cast, so bind does not depend on the root layout type.
   */
  @NonNull
  public final View rootView;

  @Nullable
  public final ImageView backgroundImageView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @Nullable
  public final ImageView closeIcon;

  @NonNull
  public final DaznFontTextView descriptionText;

  @NonNull
  public final DaznFontTextView title;

  @Nullable
  public final View viewTop;

  @NonNull
  public final DaznFontButton watchNowButton;

  public FragmentPriceRiseBottomSheetBinding(@NonNull View rootView,
      @Nullable ImageView backgroundImageView, @NonNull AppCompatImageView checkIcon,
      @Nullable ImageView closeIcon, @NonNull DaznFontTextView descriptionText,
      @NonNull DaznFontTextView title, @Nullable View viewTop,
      @NonNull DaznFontButton watchNowButton) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.checkIcon = checkIcon;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.title = title;
    this.viewTop = viewTop;
    this.watchNowButton = watchNowButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceRiseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; if attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_price_rise_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceRiseBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the error path, with id holding the
    // last required view's ID.
    missingId: {
      // Views present only in some layout variants may be null
      ImageView backgroundImageView =
          ViewBindings.findChildViewById(rootView, R.id.background_image_view);

      id = R.id.check_icon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);

      id = R.id.description_text;
      DaznFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.title;
      DaznFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      View viewTop = ViewBindings.findChildViewById(rootView, R.id.view_top);

      id = R.id.watch_now_button;
      DaznFontButton watchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (watchNowButton == null) {
        break missingId;
      }

      // Reached only when all four required views were found; the optional ones may still be null.
      return new FragmentPriceRiseBottomSheetBinding(rootView, backgroundImageView, checkIcon,
          closeIcon, descriptionText, title, viewTop, watchNowButton);
    }
    // The resource name of the missing required view, for example check_icon when that view is
    // absent, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
