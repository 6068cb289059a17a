/*
 * Turns the retention-offer layout, whose root is a ScrollView, into one object that holds a typed
 * reference to each of its 24 required child views. Callers use inflate to build the view tree or
 * bind to wrap a tree that already exists; inflate always ends by calling bind. bind finds the
 * children in a fixed order and passes them to the constructor, which only stores them. The root
 * appears twice, as rootView and as retentionOfferRoot. If any required child is absent, no
 * binding is returned and a NullPointerException names that child's resource ID.
 */
package com.beltera.retentionoffers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.beltera.linkview.LinkableTextView;
import com.beltera.retentionoffers.R;
import com.beltera.retentionoffers.R;

/**
 * Holds references only: all fields are final, public and set once in the constructor, so a
 * binding never changes which views it points at.
 */
public final class FragmentRetentionOfferBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind, it is the same object as retentionOfferRoot.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageButton callArrow;

  @NonNull
  public final TextView callAvailability;

  @NonNull
  public final ConstraintLayout callContainer;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references; it is
   * not a container, so children are not reached through it.
   */
  @NonNull
  public final Group callGroup;

  @NonNull
  public final TextView callHeader;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView callNumber;

  /**
   * Stored as a plain View, so bind needs no cast for it.
   */
  @NonNull
  public final View callSeparator;

  @NonNull
  public final DaznFontButton cancelButton;

  @NonNull
  public final DaznFontButton claimOfferButton;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final TextView currentPlanAmount;

  @NonNull
  public final ConstraintLayout currentPlanContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final LinkableTextView linkableText;

  @NonNull
  public final TextView minimumTerm;

  /**
   * Bound as a RecyclerView; this class sets no adapter or layout manager on it, so that is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView offerAdapter;

  @NonNull
  public final FrameLayout offerDetailsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promoPrice;

  @NonNull
  public final DaznFontTextView retentionHeader;

  @NonNull
  public final ConstraintLayout retentionOfferContainer;

  @NonNull
  public final AppCompatImageView retentionOfferImage;

  /**
   * Not looked up by ID: bind fills it from the root view itself.
   */
  @NonNull
  public final ScrollView retentionOfferRoot;

  public FragmentRetentionOfferBinding(@NonNull ScrollView rootView, @NonNull ImageButton callArrow,
      @NonNull TextView callAvailability, @NonNull ConstraintLayout callContainer,
      @NonNull Group callGroup, @NonNull TextView callHeader, @NonNull ImageView callIcon,
      @NonNull TextView callNumber, @NonNull View callSeparator,
      @NonNull DaznFontButton cancelButton, @NonNull DaznFontButton claimOfferButton,
      @NonNull ImageButton closeIcon, @NonNull TextView currentPlanAmount,
      @NonNull ConstraintLayout currentPlanContainer, @NonNull FrameLayout imageContainer,
      @NonNull LinkableTextView linkableText, @NonNull TextView minimumTerm,
      @NonNull RecyclerView offerAdapter, @NonNull FrameLayout offerDetailsContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView promoPrice,
      @NonNull DaznFontTextView retentionHeader, @NonNull ConstraintLayout retentionOfferContainer,
      @NonNull AppCompatImageView retentionOfferImage, @NonNull ScrollView retentionOfferRoot) {
    this.rootView = rootView;
    this.callArrow = callArrow;
    this.callAvailability = callAvailability;
    this.callContainer = callContainer;
    this.callGroup = callGroup;
    this.callHeader = callHeader;
    this.callIcon = callIcon;
    this.callNumber = callNumber;
    this.callSeparator = callSeparator;
    this.cancelButton = cancelButton;
    this.claimOfferButton = claimOfferButton;
    this.closeIcon = closeIcon;
    this.currentPlanAmount = currentPlanAmount;
    this.currentPlanContainer = currentPlanContainer;
    this.imageContainer = imageContainer;
    this.linkableText = linkableText;
    this.minimumTerm = minimumTerm;
    this.offerAdapter = offerAdapter;
    this.offerDetailsContainer = offerDetailsContainer;
    this.progressBar = progressBar;
    this.promoPrice = promoPrice;
    this.retentionHeader = retentionHeader;
    this.retentionOfferContainer = retentionOfferContainer;
    this.retentionOfferImage = retentionOfferImage;
    this.retentionOfferRoot = retentionOfferRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentRetentionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_retention_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked by bind whether or not it was attached, so a layout missing a child
    // fails here too.
    return bind(root);
  }

  @NonNull
  public static FragmentRetentionOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each step writes the ID into id before searching, so a break leaves id holding the ID that
    // failed; the only normal exit from the block is the return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.call_arrow;
      // A child that is found but has a different class makes this cast throw ClassCastException;
      // a null result passes the cast and is caught by the check below.
      ImageButton callArrow = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (callArrow == null) {
        break missingId;
      }

      id = R.id.call_availability;
      TextView callAvailability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callAvailability == null) {
        break missingId;
      }

      id = R.id.call_container;
      ConstraintLayout callContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.call_group;
      Group callGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (callGroup == null) {
        break missingId;
      }

      id = R.id.call_header;
      TextView callHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callHeader == null) {
        break missingId;
      }

      id = R.id.call_icon;
      ImageView callIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.call_number;
      TextView callNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callNumber == null) {
        break missingId;
      }

      id = R.id.call_separator;
      // The field type is View, so the result is used as is.
      View callSeparator = ViewBindings.findChildViewById(rootView, id);
      if (callSeparator == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      DaznFontButton cancelButton = (DaznFontButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.claim_offer_button;
      DaznFontButton claimOfferButton = (DaznFontButton) ViewBindings.findChildViewById(rootView, id);
      if (claimOfferButton == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageButton closeIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.current_plan_amount;
      TextView currentPlanAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPlanAmount == null) {
        break missingId;
      }

      id = R.id.current_plan_container;
      ConstraintLayout currentPlanContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentPlanContainer == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.linkable_text;
      LinkableTextView linkableText = (LinkableTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkableText == null) {
        break missingId;
      }

      id = R.id.minimum_term;
      TextView minimumTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minimumTerm == null) {
        break missingId;
      }

      id = R.id.offer_adapter;
      RecyclerView offerAdapter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (offerAdapter == null) {
        break missingId;
      }

      id = R.id.offer_details_container;
      FrameLayout offerDetailsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_price;
      TextView promoPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoPrice == null) {
        break missingId;
      }

      id = R.id.retention_header;
      DaznFontTextView retentionHeader = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (retentionHeader == null) {
        break missingId;
      }

      id = R.id.retention_offer_container;
      ConstraintLayout retentionOfferContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (retentionOfferContainer == null) {
        break missingId;
      }

      id = R.id.retention_offer_image;
      AppCompatImageView retentionOfferImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (retentionOfferImage == null) {
        break missingId;
      }

      // The root is cast instead of searched for; a root that is not a ScrollView throws
      // ClassCastException here.
      ScrollView retentionOfferRoot = (ScrollView) rootView;

      // The root is passed both as rootView and as retentionOfferRoot, so both fields refer to the
      // same ScrollView.
      return new FragmentRetentionOfferBinding((ScrollView) rootView, callArrow, callAvailability,
          callContainer, callGroup, callHeader, callIcon, callNumber, callSeparator, cancelButton,
          claimOfferButton, closeIcon, currentPlanAmount, currentPlanContainer, imageContainer,
          linkableText, minimumTerm, offerAdapter, offerDetailsContainer, progressBar, promoPrice,
          retentionHeader, retentionOfferContainer, retentionOfferImage, retentionOfferRoot);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message names the layout ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a null return, so a caller never gets a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
