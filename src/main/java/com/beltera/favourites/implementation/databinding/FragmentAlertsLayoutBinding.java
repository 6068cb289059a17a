/*
 * Holds typed references to the views of the alerts bottom-sheet layout, so callers avoid repeated
 * id lookups. inflate builds the view tree from the layout resource and hands the root to bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first id it
 * cannot find. On success it returns an instance whose final fields stay fixed. The root must be a
 * BottomSheetMenuLayout, and the follow_layout child is wrapped in its own
 * ItemFollowManagementBinding.
 */
package com.beltera.favourites.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.bottomsheetmenu.BottomSheetMenuLayout;
import com.beltera.favourites.implementation.R;
import com.beltera.favourites.implementation.R;
import com.beltera.font.api.ui.view.DaznFontButton;

public final class FragmentAlertsLayoutBinding implements ViewBinding {
  @NonNull
  public final BottomSheetMenuLayout rootView;

  @NonNull
  public final AppCompatImageView alertsBack;

  @NonNull
  public final DaznFontButton alertsCta;

  @NonNull
  public final DaznFontButton alertsDisable;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final BottomSheetMenuLayout alertsLayout;

  @NonNull
  public final RecyclerView alertsRecycler;

  @NonNull
  public final DaznFontButton alertsUnfollow;

  /**
   * A nested binding over the follow_layout child, built by ItemFollowManagementBinding.bind
   * rather than held as a plain view reference.
   */
  @NonNull
  public final ItemFollowManagementBinding followLayout;

  public FragmentAlertsLayoutBinding(@NonNull BottomSheetMenuLayout rootView,
      @NonNull AppCompatImageView alertsBack, @NonNull DaznFontButton alertsCta,
      @NonNull DaznFontButton alertsDisable, @NonNull BottomSheetMenuLayout alertsLayout,
      @NonNull RecyclerView alertsRecycler, @NonNull DaznFontButton alertsUnfollow,
      @NonNull ItemFollowManagementBinding followLayout) {
    this.rootView = rootView;
    this.alertsBack = alertsBack;
    this.alertsCta = alertsCta;
    this.alertsDisable = alertsDisable;
    this.alertsLayout = alertsLayout;
    this.alertsRecycler = alertsRecycler;
    this.alertsUnfollow = alertsUnfollow;
    this.followLayout = followLayout;
  }

  @Override
  @NonNull
  public BottomSheetMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching, so the attach
    // step below runs at most once and only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_alerts_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertsLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, and each sets id before searching, so a break leaves id on the
    // first missing view. For example, if alerts_back is present but alerts_cta is absent, the
    // message names alerts_cta and the later ids are never checked.
    missingId: {
      id = R.id.alerts_back;
      // findChildViewById searches the subtrees of the root's children, not the root itself, and
      // returns null when nothing matches.
      AppCompatImageView alertsBack = ViewBindings.findChildViewById(rootView, id);
      if (alertsBack == null) {
        break missingId;
      }

      id = R.id.alerts_cta;
      DaznFontButton alertsCta = ViewBindings.findChildViewById(rootView, id);
      if (alertsCta == null) {
        break missingId;
      }

      id = R.id.alerts_disable;
      DaznFontButton alertsDisable = ViewBindings.findChildViewById(rootView, id);
      if (alertsDisable == null) {
        break missingId;
      }

      // The root itself is exposed as this field, so no lookup is needed; a root of any other type
      // throws ClassCastException here.
      BottomSheetMenuLayout alertsLayout = (BottomSheetMenuLayout) rootView;

      id = R.id.alerts_recycler;
      RecyclerView alertsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (alertsRecycler == null) {
        break missingId;
      }

      id = R.id.alerts_unfollow;
      DaznFontButton alertsUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (alertsUnfollow == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      View followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }
      // Only the presence of follow_layout is checked here; any checks on views inside it are left
      // to ItemFollowManagementBinding.bind.
      ItemFollowManagementBinding binding_followLayout = ItemFollowManagementBinding.bind(followLayout);

      return new FragmentAlertsLayoutBinding((BottomSheetMenuLayout) rootView, alertsBack,
          alertsCta, alertsDisable, alertsLayout, alertsRecycler, alertsUnfollow,
          binding_followLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
