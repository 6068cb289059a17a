/*
 * Binds the schedule_tile layout, whose views are placed directly into a caller-supplied parent
 * instead of under a root of their own. inflate adds the layout's views to the parent and then
 * binds the parent itself, so the parent becomes rootView. bind looks up nine required views and
 * fails on the first one that is absent. It also looks up five optional views and stores null for
 * any that is not found, so code using ageIconBarrier, guideline, moreAction, ppvLabel or
 * scheduleTileSelectionBorder has to check them for null first.
 */
package com.beltera.schedule.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.rails.api.ui.FreeToViewLabel;
import com.beltera.schedule.implementation.R;
import com.beltera.schedule.implementation.R;
import com.beltera.tile.equaliser.TileEqualiser;
import com.beltera.ui.ppv.PpvTextViewWithGradient;

public final class ScheduleTileBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a specific layout, because the root is whatever view was
   * handed to bind. When the binding is created through inflate, that view is the parent given to
   * it.
   */
  @NonNull
  public final View rootView;

  /**
   * Nullable: when the layout has no view with this ID, bind stores null here and throws no
   * exception. The same holds for guideline, moreAction, ppvLabel and scheduleTileSelectionBorder.
   */
  @Nullable
  public final Barrier ageIconBarrier;

  @NonNull
  public final AppCompatImageView contentLock;

  @NonNull
  public final FreeToViewLabel freetoviewLabel;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final AppCompatImageView moreAction;

  @Nullable
  public final PpvTextViewWithGradient ppvLabel;

  @NonNull
  public final AppCompatImageView scheduleTileAgeRestricted;

  @NonNull
  public final TileEqualiser scheduleTileEqualiser;

  @NonNull
  public final DaznFontTextView scheduleTileFirstSubtitle;

  @NonNull
  public final ImageView scheduleTileImage;

  @NonNull
  public final DaznFontTextView scheduleTileSecondSubtitle;

  @Nullable
  public final View scheduleTileSelectionBorder;

  @NonNull
  public final DaznFontTextView scheduleTileTitle;

  @NonNull
  public final DaznFontTextView tileDateLabel;

  public ScheduleTileBinding(@NonNull View rootView, @Nullable Barrier ageIconBarrier,
      @NonNull AppCompatImageView contentLock, @NonNull FreeToViewLabel freetoviewLabel,
      @Nullable Guideline guideline, @Nullable AppCompatImageView moreAction,
      @Nullable PpvTextViewWithGradient ppvLabel,
      @NonNull AppCompatImageView scheduleTileAgeRestricted,
      @NonNull TileEqualiser scheduleTileEqualiser,
      @NonNull DaznFontTextView scheduleTileFirstSubtitle, @NonNull ImageView scheduleTileImage,
      @NonNull DaznFontTextView scheduleTileSecondSubtitle,
      @Nullable View scheduleTileSelectionBorder, @NonNull DaznFontTextView scheduleTileTitle,
      @NonNull DaznFontTextView tileDateLabel) {
    this.rootView = rootView;
    this.ageIconBarrier = ageIconBarrier;
    this.contentLock = contentLock;
    this.freetoviewLabel = freetoviewLabel;
    this.guideline = guideline;
    this.moreAction = moreAction;
    this.ppvLabel = ppvLabel;
    this.scheduleTileAgeRestricted = scheduleTileAgeRestricted;
    this.scheduleTileEqualiser = scheduleTileEqualiser;
    this.scheduleTileFirstSubtitle = scheduleTileFirstSubtitle;
    this.scheduleTileImage = scheduleTileImage;
    this.scheduleTileSecondSubtitle = scheduleTileSecondSubtitle;
    this.scheduleTileSelectionBorder = scheduleTileSelectionBorder;
    this.scheduleTileTitle = scheduleTileTitle;
    this.tileDateLabel = tileDateLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are attached to it and it is then bound
    // as the root. A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent, so the returned view is not kept.
    // bind receives the parent and searches it for the tile's views.
    inflater.inflate(R.layout.schedule_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ScheduleTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Optional lookups like this one assign id but never break out of the block. After the
      // block, id can therefore only hold one of the required IDs.
      id = R.id.age_icon_barrier;
      Barrier ageIconBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.content_lock;
      AppCompatImageView contentLock = ViewBindings.findChildViewById(rootView, id);
      // Required lookups are checked in this fixed order. The first missing one ends the block, so
      // the exception reports only that ID even if later ones are also absent.
      if (contentLock == null) {
        break missingId;
      }

      id = R.id.freetoview_label;
      FreeToViewLabel freetoviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (freetoviewLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.more_action;
      AppCompatImageView moreAction = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ppv_label;
      PpvTextViewWithGradient ppvLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.schedule_tile_age_restricted;
      AppCompatImageView scheduleTileAgeRestricted = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTileAgeRestricted == null) {
        break missingId;
      }

      id = R.id.schedule_tile_equaliser;
      TileEqualiser scheduleTileEqualiser = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTileEqualiser == null) {
        break missingId;
      }

      id = R.id.schedule_tile_first_subtitle;
      DaznFontTextView scheduleTileFirstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTileFirstSubtitle == null) {
        break missingId;
      }

      id = R.id.schedule_tile_image;
      ImageView scheduleTileImage = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTileImage == null) {
        break missingId;
      }

      id = R.id.schedule_tile_second_subtitle;
      DaznFontTextView scheduleTileSecondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTileSecondSubtitle == null) {
        break missingId;
      }

      id = R.id.schedule_tile_selection_border;
      // Typed as a plain View, so a view of any type with this ID is accepted. Like the other
      // optional views, it may be null.
      View scheduleTileSelectionBorder = ViewBindings.findChildViewById(rootView, id);

      id = R.id.schedule_tile_title;
      DaznFontTextView scheduleTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTileTitle == null) {
        break missingId;
      }

      id = R.id.tile_date_label;
      DaznFontTextView tileDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tileDateLabel == null) {
        break missingId;
      }

      // Reached only when all nine required views were found. The five optional views pass through
      // either as found or as null.
      return new ScheduleTileBinding(rootView, ageIconBarrier, contentLock, freetoviewLabel,
          guideline, moreAction, ppvLabel, scheduleTileAgeRestricted, scheduleTileEqualiser,
          scheduleTileFirstSubtitle, scheduleTileImage, scheduleTileSecondSubtitle,
          scheduleTileSelectionBorder, scheduleTileTitle, tileDateLabel);
    }
    // For example, when tile_date_label is absent and everything else is present, id was last set
    // to R.id.tile_date_label. getResourceName turns it into the package:id/tile_date_label name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
