/*
 * Binds the portrait_tile_item layout: a CardView root that holds a background image and a title
 * text view. inflate builds the tree detached, adds it to parent if asked, and passes it to bind.
 * bind looks up the two children by ID, casts the root, and throws naming the first missing ID.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.rails.api.R;
import com.beltera.rails.api.R;

public final class PortraitTileItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView portraitTileBackground;

  @NonNull
  public final CardView portraitTileParent;

  @NonNull
  public final DaznFontTextView tvPortraitTitle;

  public PortraitTileItemBinding(@NonNull CardView rootView,
      @NonNull ImageView portraitTileBackground, @NonNull CardView portraitTileParent,
      @NonNull DaznFontTextView tvPortraitTitle) {
    this.rootView = rootView;
    this.portraitTileBackground = portraitTileBackground;
    this.portraitTileParent = portraitTileParent;
    this.tvPortraitTitle = tvPortraitTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.portrait_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitTileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.portrait_tile_background;
      ImageView portraitTileBackground = ViewBindings.findChildViewById(rootView, id);
      if (portraitTileBackground == null) {
        break missingId;
      }

      // portraitTileParent is the root card itself and is taken by cast, because the child lookup
      // never matches the root. A root that is not a CardView throws ClassCastException once
      // portrait_tile_background has been found.
      CardView portraitTileParent = (CardView) rootView;

      id = R.id.tv_portrait_title;
      DaznFontTextView tvPortraitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPortraitTitle == null) {
        break missingId;
      }

      return new PortraitTileItemBinding((CardView) rootView, portraitTileBackground,
          portraitTileParent, tvPortraitTitle);
    }
    // If tv_portrait_title is missing, id still holds R.id.tv_portrait_title and the message ends
    // with <package>:id/tv_portrait_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
