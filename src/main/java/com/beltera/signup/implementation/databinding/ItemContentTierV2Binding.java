/*
 * Binds the second version of the tier card layout, rooted in a ConstraintLayout, to typed fields
 * for its text views, icons, image list, separator and the layout holding the no-extra-stream row.
 * Inflate creates the tree without attaching it, optionally adds it to the parent, and hands the
 * root to bind. Bind resolves each child id one after another and builds the instance only if
 * every lookup succeeds. The first id that is not found ends the lookups and is reported by
 * resource name in a NullPointerException. The root and the card container field are the same
 * object.
 */
package com.beltera.signup.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.signup.implementation.R;
import com.beltera.signup.implementation.R;

/**
 * The fields mirror the constructor parameters one to one. They are public and final, so callers
 * read the views directly and cannot repoint them.
 */
public final class ItemContentTierV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View imagesGradientView;

  @NonNull
  public final DaznFontTextView tierBadgeLabel;

  @NonNull
  public final ConstraintLayout tierCardContainer;

  @NonNull
  public final AppCompatImageView tierCheckIcon;

  @NonNull
  public final RecyclerView tierCompetitionImagesRecycler;

  @NonNull
  public final DaznFontTextView tierDescription;

  @NonNull
  public final DaznFontTextView tierIncludesNoPlans;

  @NonNull
  public final DaznFontTextView tierNoDevices;

  @NonNull
  public final DaznFontTextView tierNoExtraStream;

  @NonNull
  public final LinearLayout tierNoExtraStreamLayout;

  @NonNull
  public final ImageView tierNoExtraStreamsIcon;

  @NonNull
  public final DaznFontTextView tierNoStreams;

  @NonNull
  public final DaznFontTextView tierPrice;

  @NonNull
  public final View tierPriceSeparator;

  @NonNull
  public final DaznFontTextView tierTitle;

  /**
   * The constructor assigns its arguments as given and checks none of them. The non-null
   * annotations only state the contract, so code calling it directly must pass real views, and the
   * root and container arguments are expected to be the same view, as bind passes them.
   */
  public ItemContentTierV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View imagesGradientView, @NonNull DaznFontTextView tierBadgeLabel,
      @NonNull ConstraintLayout tierCardContainer, @NonNull AppCompatImageView tierCheckIcon,
      @NonNull RecyclerView tierCompetitionImagesRecycler,
      @NonNull DaznFontTextView tierDescription, @NonNull DaznFontTextView tierIncludesNoPlans,
      @NonNull DaznFontTextView tierNoDevices, @NonNull DaznFontTextView tierNoExtraStream,
      @NonNull LinearLayout tierNoExtraStreamLayout, @NonNull ImageView tierNoExtraStreamsIcon,
      @NonNull DaznFontTextView tierNoStreams, @NonNull DaznFontTextView tierPrice,
      @NonNull View tierPriceSeparator, @NonNull DaznFontTextView tierTitle) {
    this.rootView = rootView;
    this.imagesGradientView = imagesGradientView;
    this.tierBadgeLabel = tierBadgeLabel;
    this.tierCardContainer = tierCardContainer;
    this.tierCheckIcon = tierCheckIcon;
    this.tierCompetitionImagesRecycler = tierCompetitionImagesRecycler;
    this.tierDescription = tierDescription;
    this.tierIncludesNoPlans = tierIncludesNoPlans;
    this.tierNoDevices = tierNoDevices;
    this.tierNoExtraStream = tierNoExtraStream;
    this.tierNoExtraStreamLayout = tierNoExtraStreamLayout;
    this.tierNoExtraStreamsIcon = tierNoExtraStreamsIcon;
    this.tierNoStreams = tierNoStreams;
    this.tierPrice = tierPrice;
    this.tierPriceSeparator = tierPriceSeparator;
    this.tierTitle = tierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentTierV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent, if present, only shapes the root's layout params. The inflated root,
    // not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_content_tier_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call, so callers attaching
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentTierV2Binding bind(@NonNull View rootView) {
    int id;
    // Until the return inside this block, id tracks the lookup in progress. A null result breaks
    // to the code after the block, which turns that id into a readable name.
    missingId: {
      id = R.id.images_gradient_view;
      View imagesGradientView = ViewBindings.findChildViewById(rootView, id);
      if (imagesGradientView == null) {
        break missingId;
      }

      id = R.id.tier_badge_label;
      DaznFontTextView tierBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tierBadgeLabel == null) {
        break missingId;
      }

      // This cast needs no lookup: the root is the container, and findChildViewById searches only
      // the root's descendants, never the root itself. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout tierCardContainer = (ConstraintLayout) rootView;

      id = R.id.tier_check_icon;
      AppCompatImageView tierCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (tierCheckIcon == null) {
        break missingId;
      }

      id = R.id.tier_competition_images_recycler;
      RecyclerView tierCompetitionImagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tierCompetitionImagesRecycler == null) {
        break missingId;
      }

      id = R.id.tier_description;
      DaznFontTextView tierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tierDescription == null) {
        break missingId;
      }

      id = R.id.tier_includes_no_plans;
      DaznFontTextView tierIncludesNoPlans = ViewBindings.findChildViewById(rootView, id);
      if (tierIncludesNoPlans == null) {
        break missingId;
      }

      id = R.id.tier_no_devices;
      DaznFontTextView tierNoDevices = ViewBindings.findChildViewById(rootView, id);
      if (tierNoDevices == null) {
        break missingId;
      }

      id = R.id.tier_no_extra_stream;
      DaznFontTextView tierNoExtraStream = ViewBindings.findChildViewById(rootView, id);
      if (tierNoExtraStream == null) {
        break missingId;
      }

      id = R.id.tier_no_extra_stream_layout;
      // The lookup's return type is inferred from the variable. A view with this id that is not a
      // LinearLayout therefore throws ClassCastException on this assignment, rather than being
      // treated as missing.
      LinearLayout tierNoExtraStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (tierNoExtraStreamLayout == null) {
        break missingId;
      }

      id = R.id.tier_no_extra_streams_icon;
      ImageView tierNoExtraStreamsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tierNoExtraStreamsIcon == null) {
        break missingId;
      }

      id = R.id.tier_no_streams;
      DaznFontTextView tierNoStreams = ViewBindings.findChildViewById(rootView, id);
      if (tierNoStreams == null) {
        break missingId;
      }

      id = R.id.tier_price;
      DaznFontTextView tierPrice = ViewBindings.findChildViewById(rootView, id);
      if (tierPrice == null) {
        break missingId;
      }

      id = R.id.tier_price_separator;
      View tierPriceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tierPriceSeparator == null) {
        break missingId;
      }

      id = R.id.tier_title;
      DaznFontTextView tierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tierTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. The root is cast again for the
      // root field, so getRoot and tierCardContainer return the same ConstraintLayout.
      return new ItemContentTierV2Binding((ConstraintLayout) rootView, imagesGradientView,
          tierBadgeLabel, tierCardContainer, tierCheckIcon, tierCompetitionImagesRecycler,
          tierDescription, tierIncludesNoPlans, tierNoDevices, tierNoExtraStream,
          tierNoExtraStreamLayout, tierNoExtraStreamsIcon, tierNoStreams, tierPrice,
          tierPriceSeparator, tierTitle);
    }
    // The message names only the first absent view. Any later ids that might also be missing are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
