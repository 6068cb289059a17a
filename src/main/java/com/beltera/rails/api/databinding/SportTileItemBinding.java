/*
 * Binds the sport_tile_item layout: a CardView root holding a background image, a RelativeLayout,
 * a title text view and two DeclutteredSportTileTitleView instances. inflate builds the tree
 * detached, adds it to parent if asked, and passes it to bind. bind finds five children by ID in
 * order, casts the root, and throws naming the first ID it cannot find. rootView and
 * sportTileParentCard end up as the same card.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.rails.api.R;
import com.beltera.rails.api.R;
import com.beltera.rails.api.ui.DeclutteredSportTileTitleView;

public final class SportTileItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This field and the one below share a custom view type but have separate IDs,
   * decluttered_sport_tile_title and decluttered_sport_tile_title_space, so bind finds each one on
   * its own.
   */
  @NonNull
  public final DeclutteredSportTileTitleView declutteredSportTileTitle;

  @NonNull
  public final DeclutteredSportTileTitleView declutteredSportTileTitleSpace;

  @NonNull
  public final ImageView sportTileBackground;

  /**
   * A RelativeLayout found beneath the card, unlike sportTileParentCard, which is the card itself.
   */
  @NonNull
  public final RelativeLayout sportTileParent;

  @NonNull
  public final CardView sportTileParentCard;

  @NonNull
  public final DaznFontTextView sportTileTitle;

  public SportTileItemBinding(@NonNull CardView rootView,
      @NonNull DeclutteredSportTileTitleView declutteredSportTileTitle,
      @NonNull DeclutteredSportTileTitleView declutteredSportTileTitleSpace,
      @NonNull ImageView sportTileBackground, @NonNull RelativeLayout sportTileParent,
      @NonNull CardView sportTileParentCard, @NonNull DaznFontTextView sportTileTitle) {
    this.rootView = rootView;
    this.declutteredSportTileTitle = declutteredSportTileTitle;
    this.declutteredSportTileTitleSpace = declutteredSportTileTitleSpace;
    this.sportTileBackground = sportTileBackground;
    this.sportTileParent = sportTileParent;
    this.sportTileParentCard = sportTileParentCard;
    this.sportTileTitle = sportTileTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads parent's layout params. addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sport_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportTileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decluttered_sport_tile_title;
      DeclutteredSportTileTitleView declutteredSportTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (declutteredSportTileTitle == null) {
        break missingId;
      }

      id = R.id.decluttered_sport_tile_title_space;
      DeclutteredSportTileTitleView declutteredSportTileTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (declutteredSportTileTitleSpace == null) {
        break missingId;
      }

      id = R.id.sport_tile_background;
      ImageView sportTileBackground = ViewBindings.findChildViewById(rootView, id);
      if (sportTileBackground == null) {
        break missingId;
      }

      id = R.id.sport_tile_parent;
      RelativeLayout sportTileParent = ViewBindings.findChildViewById(rootView, id);
      if (sportTileParent == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only beneath the
      // root. This line is reached only after the four lookups above have succeeded.
      CardView sportTileParentCard = (CardView) rootView;

      id = R.id.sport_tile_title;
      DaznFontTextView sportTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTileTitle == null) {
        break missingId;
      }

      return new SportTileItemBinding((CardView) rootView, declutteredSportTileTitle,
          declutteredSportTileTitleSpace, sportTileBackground, sportTileParent, sportTileParentCard,
          sportTileTitle);
    }
    // Example: if sport_tile_parent is absent, id holds R.id.sport_tile_parent, the cast and the
    // sport_tile_title lookup are skipped, and the message names <package>:id/sport_tile_parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
