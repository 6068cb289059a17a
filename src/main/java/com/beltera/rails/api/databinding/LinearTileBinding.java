/*
 * Inflates the linear_tile layout, whose root is a CardView, and exposes its children as final
 * fields. inflate builds the view tree without attaching it, adds it to parent if asked, and
 * passes the root to bind. bind finds seventeen children by ID in a fixed order and builds the
 * binding only when all of them are present; otherwise it throws, naming the first ID it could not
 * find. The root card is stored twice, as rootView and linearTileRootCard, and both refer to the
 * same object.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.rails.api.R;
import com.beltera.rails.api.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearTileBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView ageRating;

  @NonNull
  public final AppCompatImageView contentLock;

  @NonNull
  public final ConstraintLayout linearTileRoot;

  /**
   * This is the root card itself. bind takes it by casting the root rather than by looking up an
   * ID, so it always equals rootView.
   */
  @NonNull
  public final CardView linearTileRootCard;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * Typed as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View selectionBorder;

  @NonNull
  public final ImageView tileBackground;

  @NonNull
  public final ConstraintLayout tileContainer;

  @NonNull
  public final DaznFontTextView tileDuration;

  @NonNull
  public final DaznFontTextView tileLiveTag;

  @NonNull
  public final AppCompatImageView tileLogo;

  @NonNull
  public final ImageView tileMoreMenuIcon;

  @NonNull
  public final DaznFontTextView tileNextDuration;

  @NonNull
  public final DaznFontTextView tileNextLabelText;

  @NonNull
  public final DaznFontTextView tileNextSubtitle;

  @NonNull
  public final DaznFontTextView tileNextTitle;

  @NonNull
  public final DaznFontTextView tileSubtitle;

  @NonNull
  public final DaznFontTextView tileTitle;

  /**
   * Stores the references exactly as given, with no checks. Passing every view through bind is
   * what makes sure none of them is null.
   */
  public LinearTileBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ageRating,
      @NonNull AppCompatImageView contentLock, @NonNull ConstraintLayout linearTileRoot,
      @NonNull CardView linearTileRootCard, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull View selectionBorder, @NonNull ImageView tileBackground,
      @NonNull ConstraintLayout tileContainer, @NonNull DaznFontTextView tileDuration,
      @NonNull DaznFontTextView tileLiveTag, @NonNull AppCompatImageView tileLogo,
      @NonNull ImageView tileMoreMenuIcon, @NonNull DaznFontTextView tileNextDuration,
      @NonNull DaznFontTextView tileNextLabelText, @NonNull DaznFontTextView tileNextSubtitle,
      @NonNull DaznFontTextView tileNextTitle, @NonNull DaznFontTextView tileSubtitle,
      @NonNull DaznFontTextView tileTitle) {
    this.rootView = rootView;
    this.ageRating = ageRating;
    this.contentLock = contentLock;
    this.linearTileRoot = linearTileRoot;
    this.linearTileRootCard = linearTileRootCard;
    this.progressIndicator = progressIndicator;
    this.selectionBorder = selectionBorder;
    this.tileBackground = tileBackground;
    this.tileContainer = tileContainer;
    this.tileDuration = tileDuration;
    this.tileLiveTag = tileLiveTag;
    this.tileLogo = tileLogo;
    this.tileMoreMenuIcon = tileMoreMenuIcon;
    this.tileNextDuration = tileNextDuration;
    this.tileNextLabelText = tileNextLabelText;
    this.tileNextSubtitle = tileNextSubtitle;
    this.tileNextTitle = tileNextTitle;
    this.tileSubtitle = tileSubtitle;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflating with parent and attachToRoot set to false lets the inflater build the root's layout
   * params from parent while leaving the tree detached. parent may be null only when
   * attachToParent is false, because addView is called on it otherwise.
   */
  @NonNull
  public static LinearTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView, because it is cast below. Any other type throws
   * ClassCastException, and this happens only after age_rating, content_lock and linear_tile_root
   * have all been found.
   */
  @NonNull
  public static LinearTileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. When a break leaves this block, id names the view that
    // was not found, and the checks after that first miss are never run.
    missingId: {
      id = R.id.age_rating;
      AppCompatImageView ageRating = ViewBindings.findChildViewById(rootView, id);
      if (ageRating == null) {
        break missingId;
      }

      id = R.id.content_lock;
      AppCompatImageView contentLock = ViewBindings.findChildViewById(rootView, id);
      if (contentLock == null) {
        break missingId;
      }

      // linearTileRoot is a ConstraintLayout found among the card's descendants, so it is a
      // different view from the card.
      id = R.id.linear_tile_root;
      ConstraintLayout linearTileRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearTileRoot == null) {
        break missingId;
      }

      // The card is not looked up by ID, because ViewBindings.findChildViewById searches only
      // beneath the view it is given and never matches that view itself.
      CardView linearTileRootCard = (CardView) rootView;

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.selection_border;
      View selectionBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectionBorder == null) {
        break missingId;
      }

      id = R.id.tile_background;
      ImageView tileBackground = ViewBindings.findChildViewById(rootView, id);
      if (tileBackground == null) {
        break missingId;
      }

      id = R.id.tile_container;
      ConstraintLayout tileContainer = ViewBindings.findChildViewById(rootView, id);
      if (tileContainer == null) {
        break missingId;
      }

      id = R.id.tile_duration;
      DaznFontTextView tileDuration = ViewBindings.findChildViewById(rootView, id);
      if (tileDuration == null) {
        break missingId;
      }

      id = R.id.tile_live_tag;
      DaznFontTextView tileLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tileLiveTag == null) {
        break missingId;
      }

      id = R.id.tile_logo;
      AppCompatImageView tileLogo = ViewBindings.findChildViewById(rootView, id);
      if (tileLogo == null) {
        break missingId;
      }

      id = R.id.tile_more_menu_icon;
      ImageView tileMoreMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileMoreMenuIcon == null) {
        break missingId;
      }

      id = R.id.tile_next_duration;
      DaznFontTextView tileNextDuration = ViewBindings.findChildViewById(rootView, id);
      if (tileNextDuration == null) {
        break missingId;
      }

      id = R.id.tile_next_label_text;
      DaznFontTextView tileNextLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tileNextLabelText == null) {
        break missingId;
      }

      id = R.id.tile_next_subtitle;
      DaznFontTextView tileNextSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tileNextSubtitle == null) {
        break missingId;
      }

      id = R.id.tile_next_title;
      DaznFontTextView tileNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileNextTitle == null) {
        break missingId;
      }

      id = R.id.tile_subtitle;
      DaznFontTextView tileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tileSubtitle == null) {
        break missingId;
      }

      id = R.id.tile_title;
      DaznFontTextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so the binding's rootView and linearTileRootCard fields hold
      // the same card.
      return new LinearTileBinding((CardView) rootView, ageRating, contentLock, linearTileRoot,
          linearTileRootCard, progressIndicator, selectionBorder, tileBackground, tileContainer,
          tileDuration, tileLiveTag, tileLogo, tileMoreMenuIcon, tileNextDuration,
          tileNextLabelText, tileNextSubtitle, tileNextTitle, tileSubtitle, tileTitle);
    }
    // Example: if tile_logo is absent, id still holds R.id.tile_logo and the message reads
    // "Missing required view with ID: <package>:id/tile_logo". The NullPointerException therefore
    // reports a layout that lacks a required child, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
