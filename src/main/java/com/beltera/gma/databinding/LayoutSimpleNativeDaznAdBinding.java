/*
 * Binds a native ad layout to typed fields: inflate adds the layout straight into the given
 * parent, then bind searches that parent for five required child views and keeps them with the
 * root in one holder. A missing child stops binding with an exception naming its id, so the layout
 * and this class must stay in step.
 */
package com.beltera.gma.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.gma.R;
import com.beltera.gma.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutSimpleNativeDaznAdBinding implements ViewBinding {
  @NonNull
  public final DaznFontTextView adHeader;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final DaznFontTextView adNotification;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * The view the children were searched under; after inflate this is the parent that was passed
   * in, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  public LayoutSimpleNativeDaznAdBinding(@NonNull View rootView, @NonNull DaznFontTextView adHeader,
      @NonNull ImageView adIcon, @NonNull ImageView adImage,
      @NonNull DaznFontTextView adNotification, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adHeader = adHeader;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adNotification = adNotification;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleNativeDaznAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument call attaches the inflated views to parent, which
    // is why bind receives parent itself as the root.
    inflater.inflate(R.layout.layout_simple_native_dazn_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSimpleNativeDaznAdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the first view not
    // found; for example, a missing ad_icon makes the message carry that id's resource name. A
    // view that is present but of the wrong type throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.ad_header;
      DaznFontTextView adHeader = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeader == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_notification;
      DaznFontTextView adNotification = (DaznFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adNotification == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      return new LayoutSimpleNativeDaznAdBinding(rootView, adHeader, adIcon, adImage, adNotification, nativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
