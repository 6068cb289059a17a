/*
 * Binds the follow-notifications screen: a ConstraintLayout root with header,
 * header-notifications, description and notification-type texts, a push checkbox and a done
 * button. inflate builds the view tree from the layout and passes it to bind. bind requires all
 * six children and throws a NullPointerException naming the first one not found. On success every
 * field is non-null and fixed.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontButton;
import com.beltera.font.api.ui.view.DaznFontTextView;

public final class FragmentFollowNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontTextView description;

  @NonNull
  public final DaznFontButton followDone;

  @NonNull
  public final DaznFontTextView header;

  @NonNull
  public final DaznFontTextView headerNotifications;

  @NonNull
  public final DaznFontTextView notificationTypeTitle;

  @NonNull
  public final AppCompatCheckBox pushCheckbox;

  public FragmentFollowNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView description, @NonNull DaznFontButton followDone,
      @NonNull DaznFontTextView header, @NonNull DaznFontTextView headerNotifications,
      @NonNull DaznFontTextView notificationTypeTitle, @NonNull AppCompatCheckBox pushCheckbox) {
    this.rootView = rootView;
    this.description = description;
    this.followDone = followDone;
    this.header = header;
    this.headerNotifications = headerNotifications;
    this.notificationTypeTitle = notificationTypeTitle;
    this.pushCheckbox = pushCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the branch below is the only place it joins parent.
    View root = inflater.inflate(R.layout.fragment_follow_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowNotificationsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookup order follows the field order: description, follow_done, header,
    // header_notifications, notification_type_title, push_checkbox. If header is the only one
    // missing, description and follow_done are found and the message names header.
    missingId: {
      id = R.id.description;
      // Returns the first view with this id found under the root's children, or null when none
      // matches.
      DaznFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.follow_done;
      DaznFontButton followDone = ViewBindings.findChildViewById(rootView, id);
      if (followDone == null) {
        break missingId;
      }

      id = R.id.header;
      DaznFontTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_notifications;
      DaznFontTextView headerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (headerNotifications == null) {
        break missingId;
      }

      id = R.id.notification_type_title;
      DaznFontTextView notificationTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeTitle == null) {
        break missingId;
      }

      id = R.id.push_checkbox;
      AppCompatCheckBox pushCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pushCheckbox == null) {
        break missingId;
      }

      // The root cast runs last, after all six checks pass, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view message.
      return new FragmentFollowNotificationsBinding((ConstraintLayout) rootView, description,
          followDone, header, headerNotifications, notificationTypeTitle, pushCheckbox);
    }
    // getResourceName yields the package:type/name string, which concat appends to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
