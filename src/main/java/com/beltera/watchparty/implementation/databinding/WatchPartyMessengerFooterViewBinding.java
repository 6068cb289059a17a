/*
 * Binds the messenger footer layout: inflate adds its views into a required parent and binds that
 * parent, and bind collects a countdown indicator, an icon, a linkable text view, a constraint
 * barrier and a title by id. The five lookups run in a fixed order, and the first absent one
 * aborts binding with a NullPointerException naming that resource, so a binding is built only when
 * all five views are present.
 */
package com.beltera.watchparty.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.linkview.LinkableTextView;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.R;
import com.beltera.watchparty.implementation.widgets.circular_countdown_indicator.CircularCountdownIndicatorLayout;

public final class WatchPartyMessengerFooterViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircularCountdownIndicatorLayout footerCountdownIndicator;

  @NonNull
  public final AppCompatImageView footerIcon;

  @NonNull
  public final LinkableTextView footerText;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the outermost edge of the views it
   * references; here it is held like any other child view.
   */
  @NonNull
  public final Barrier footerTextEndBarrier;

  @NonNull
  public final DaznFontTextView footerTitle;

  public WatchPartyMessengerFooterViewBinding(@NonNull View rootView,
      @NonNull CircularCountdownIndicatorLayout footerCountdownIndicator,
      @NonNull AppCompatImageView footerIcon, @NonNull LinkableTextView footerText,
      @NonNull Barrier footerTextEndBarrier, @NonNull DaznFontTextView footerTitle) {
    this.rootView = rootView;
    this.footerCountdownIndicator = footerCountdownIndicator;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.footerTextEndBarrier = footerTextEndBarrier;
    this.footerTitle = footerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchPartyMessengerFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test turns a null parent
    // into an exception with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the views to parent, so
    // parent is the root that bind searches.
    inflater.inflate(R.layout.watch_party_messenger_footer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WatchPartyMessengerFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block keeps the failed id in id for the message built after it.
    missingId: {
      id = R.id.footer_countdown_indicator;
      CircularCountdownIndicatorLayout footerCountdownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (footerCountdownIndicator == null) {
        break missingId;
      }

      id = R.id.footer_icon;
      AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_text;
      LinkableTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_text_end_barrier;
      Barrier footerTextEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerTextEndBarrier == null) {
        break missingId;
      }

      id = R.id.footer_title;
      DaznFontTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      return new WatchPartyMessengerFooterViewBinding(rootView, footerCountdownIndicator, footerIcon,
          footerText, footerTextEndBarrier, footerTitle);
    }
    // getResourceName returns a package:type/entry name, so the message identifies the missing
    // view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
