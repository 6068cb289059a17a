/*
 * Holds references to an image card, a circular progress indicator, a retry icon, an image view
 * and a second image, all under a ConstraintLayout root. This binding has no inflate method, so
 * the caller must pass bind a view that is already inflated. bind looks up the five children in
 * order and throws a NullPointerException naming the first id it cannot find. Only when every
 * lookup succeeds does it cast the root to ConstraintLayout and build the binding.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.watchparty.implementation.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WatchPartyImageLayoutBinding implements ViewBinding {
  /**
   * Always the view that was passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found as a descendant of the root, so it is never the root object itself.
   */
  @NonNull
  public final CardView watchPartyImage;

  @NonNull
  public final CircularProgressIndicator watchPartyImageLoader;

  @NonNull
  public final AppCompatImageView watchPartyImageRetry;

  @NonNull
  public final AppCompatImageView watchPartyImageView;

  @NonNull
  public final AppCompatImageView watchPartyPromotionLinkImage;

  public WatchPartyImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView watchPartyImage,
      @NonNull CircularProgressIndicator watchPartyImageLoader,
      @NonNull AppCompatImageView watchPartyImageRetry,
      @NonNull AppCompatImageView watchPartyImageView,
      @NonNull AppCompatImageView watchPartyPromotionLinkImage) {
    this.rootView = rootView;
    this.watchPartyImage = watchPartyImage;
    this.watchPartyImageLoader = watchPartyImageLoader;
    this.watchPartyImageRetry = watchPartyImageRetry;
    this.watchPartyImageView = watchPartyImageView;
    this.watchPartyPromotionLinkImage = watchPartyPromotionLinkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout whose descendants carry all five ids. Because the
   * cast comes after the lookups, a missing child is reported before a wrong root type. A root
   * that is not a ViewGroup makes the first lookup return null, so watch_party_image is the id
   * reported.
   */
  @NonNull
  public static WatchPartyImageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; a break leaves it pointing at the view that was missing.
    int id;
    missingId: {
      id = R.id.watch_party_image;
      CardView watchPartyImage = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyImage == null) {
        break missingId;
      }

      id = R.id.watch_party_image_loader;
      CircularProgressIndicator watchPartyImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyImageLoader == null) {
        break missingId;
      }

      id = R.id.watch_party_image_retry;
      AppCompatImageView watchPartyImageRetry = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyImageRetry == null) {
        break missingId;
      }

      id = R.id.watch_party_image_view;
      AppCompatImageView watchPartyImageView = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyImageView == null) {
        break missingId;
      }

      id = R.id.watch_party_promotion_link_image;
      AppCompatImageView watchPartyPromotionLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyPromotionLinkImage == null) {
        break missingId;
      }

      // The cast is reached only after all five children were found, and throws ClassCastException
      // if the root is another kind of view.
      return new WatchPartyImageLayoutBinding((ConstraintLayout) rootView, watchPartyImage,
          watchPartyImageLoader, watchPartyImageRetry, watchPartyImageView,
          watchPartyPromotionLinkImage);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
