/*
 * Binds the decluttered_sport_tile_title layout, which has one required custom font text view, to
 * a container the caller supplies. inflate puts the layout's views straight into that parent and
 * then binds the parent itself, so getRoot returns the caller's container rather than a new view.
 * bind can also be called alone on a container that already holds the title view.
 */
package com.beltera.rails.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.rails.api.R;
import com.beltera.rails.api.R;

public final class DeclutteredSportTileTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final DaznFontTextView sportTileDeclutteredTitle;

  public DeclutteredSportTileTitleBinding(@NonNull View rootView,
      @NonNull DaznFontTextView sportTileDeclutteredTitle) {
    this.rootView = rootView;
    this.sportTileDeclutteredTitle = sportTileDeclutteredTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclutteredSportTileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the new views to parent, so the bind call below finds them
    // under parent.
    inflater.inflate(R.layout.decluttered_sport_tile_title, parent);
    return bind(parent);
  }

  @NonNull
  public static DeclutteredSportTileTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, and
    // the code after the block turns that ID into the error message.
    missingId: {
      id = R.id.sport_tile_decluttered_title;
      DaznFontTextView sportTileDeclutteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTileDeclutteredTitle == null) {
        break missingId;
      }

      return new DeclutteredSportTileTitleBinding(rootView, sportTileDeclutteredTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
