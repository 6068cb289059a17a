/*
 * Gives typed access to the views of an information banner whose root is a card view: a title, a
 * description, an info icon and a close icon. Only bind is offered, so callers pass a view that is
 * already inflated. bind looks up the four children in order and throws on the first one missing,
 * naming its resource.
 */
package com.beltera.authorization.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.authorization.implementation.R;
import com.beltera.font.api.ui.view.DaznFontTextView;

/**
 * View binding for the white information banner layout.
 */
public final class WhiteInformationBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final DaznFontTextView infoDescription;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final DaznFontTextView infoTitle;

  /**
   * Stores the views unchecked; bind is the path that guarantees they were found under the root.
   */
  public WhiteInformationBannerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull DaznFontTextView infoDescription,
      @NonNull AppCompatImageView infoIcon, @NonNull DaznFontTextView infoTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.infoDescription = infoDescription;
    this.infoIcon = infoIcon;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteInformationBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path reports the ID that was not found; a banner
      // lacking both icons reports close_icon, the first checked.
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.info_description;
      DaznFontTextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_title;
      DaznFontTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found, so a root of another type
      // fails here with ClassCastException.
      return new WhiteInformationBannerBinding((CardView) rootView, closeIcon, infoDescription,
          infoIcon, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
