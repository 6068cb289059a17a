/*
 * Binds the empty-state overlay layout to its title, description, icon and refresh button. inflate
 * builds the tree from view_my_account_empty_state_overlay and attaches it to a parent only on
 * request. It then calls bind, which looks up the four children by id in order. bind returns a
 * binding holding all four or throws, naming the first id it could not find. The overlay view used
 * by the subscription layout can build one of these over its own content.
 */
package com.beltera.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.myaccount.R;
import com.beltera.myaccount.R;

public final class ViewMyAccountEmptyStateOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final DaznFontButton refreshButton;

  @NonNull
  public final TextView titleTextView;

  public ViewMyAccountEmptyStateOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull DaznFontButton refreshButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.refreshButton = refreshButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyAccountEmptyStateOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the overlay root; with attach true the parent would
    // be returned and searched instead.
    View root = inflater.inflate(R.layout.view_my_account_empty_state_overlay, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyAccountEmptyStateOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run description, icon, refresh button, then title, which is the order that decides
      // which id an error names.
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      // The refresh button must be the font button type named here, since the result is assigned
      // to that type.
      DaznFontButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      // The title is checked last, so a layout missing only the title still passes the three
      // earlier lookups first.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children have been found.
      return new ViewMyAccountEmptyStateOverlayBinding((ConstraintLayout) rootView,
          descriptionTextView, iconImageView, refreshButton, titleTextView);
    }
    // If the icon and title were both absent, id would hold icon_image_view here, and only that
    // name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
