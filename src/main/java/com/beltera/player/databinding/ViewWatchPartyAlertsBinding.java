/*
 * Binds the watch party alerts layout, giving typed access to a poll alert and a quiz alert. Each
 * alert is a ConstraintLayout container with an icon and a text view. inflate attaches the layout
 * to a given parent and binds that parent. bind resolves the six children by ID in order and, if
 * any is absent, throws an exception naming the first missing one.
 */
package com.beltera.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.player.R;
import com.beltera.player.R;

public final class ViewWatchPartyAlertsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Container for one alert. The icon and text fields below are looked up by ID across the whole
   * root, not inside these containers, so bind does not check that they are children of them.
   */
  @NonNull
  public final ConstraintLayout watchPartyPollAlert;

  @NonNull
  public final AppCompatImageView watchPartyPollAlertIcon;

  @NonNull
  public final DaznFontTextView watchPartyPollAlertText;

  @NonNull
  public final ConstraintLayout watchPartyQuizAlert;

  @NonNull
  public final AppCompatImageView watchPartyQuizAlertIcon;

  @NonNull
  public final DaznFontTextView watchPartyQuizAlertText;

  public ViewWatchPartyAlertsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout watchPartyPollAlert,
      @NonNull AppCompatImageView watchPartyPollAlertIcon,
      @NonNull DaznFontTextView watchPartyPollAlertText,
      @NonNull ConstraintLayout watchPartyQuizAlert,
      @NonNull AppCompatImageView watchPartyQuizAlertIcon,
      @NonNull DaznFontTextView watchPartyQuizAlertText) {
    this.rootView = rootView;
    this.watchPartyPollAlert = watchPartyPollAlert;
    this.watchPartyPollAlertIcon = watchPartyPollAlertIcon;
    this.watchPartyPollAlertText = watchPartyPollAlertText;
    this.watchPartyQuizAlert = watchPartyQuizAlert;
    this.watchPartyQuizAlertIcon = watchPartyQuizAlertIcon;
    this.watchPartyQuizAlertText = watchPartyQuizAlertText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWatchPartyAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_watch_party_alerts, parent);
    // The binding's root is parent itself, because inflate attached the children to it rather than
    // returning a detached view.
    return bind(parent);
  }

  @NonNull
  public static ViewWatchPartyAlertsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, icon, then text for the poll alert, then the same for the quiz alert.
    // If, for example, the quiz icon is missing, the poll views and the quiz container are found,
    // id stays R.id.watch_party_quiz_alert_icon, and that name is reported.
    missingId: {
      id = R.id.watch_party_poll_alert;
      ConstraintLayout watchPartyPollAlert = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyPollAlert == null) {
        break missingId;
      }

      id = R.id.watch_party_poll_alert_icon;
      AppCompatImageView watchPartyPollAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyPollAlertIcon == null) {
        break missingId;
      }

      id = R.id.watch_party_poll_alert_text;
      DaznFontTextView watchPartyPollAlertText = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyPollAlertText == null) {
        break missingId;
      }

      id = R.id.watch_party_quiz_alert;
      ConstraintLayout watchPartyQuizAlert = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyQuizAlert == null) {
        break missingId;
      }

      id = R.id.watch_party_quiz_alert_icon;
      AppCompatImageView watchPartyQuizAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyQuizAlertIcon == null) {
        break missingId;
      }

      id = R.id.watch_party_quiz_alert_text;
      DaznFontTextView watchPartyQuizAlertText = ViewBindings.findChildViewById(rootView, id);
      if (watchPartyQuizAlertText == null) {
        break missingId;
      }

      return new ViewWatchPartyAlertsBinding(rootView, watchPartyPollAlert, watchPartyPollAlertIcon,
          watchPartyPollAlertText, watchPartyQuizAlert, watchPartyQuizAlertIcon,
          watchPartyQuizAlertText);
    }
    // Turns the failed ID into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
