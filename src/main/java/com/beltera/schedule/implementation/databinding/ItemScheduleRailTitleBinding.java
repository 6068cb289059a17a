/*
 * Binds the item_schedule_rail_title layout, a ConstraintLayout root with one required title text
 * view. inflate builds the view and hands it to bind, which returns a binding holding both
 * references or throws when the title is absent.
 */
package com.beltera.schedule.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.schedule.implementation.R;
import com.beltera.schedule.implementation.R;

public final class ItemScheduleRailTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontTextView scheduleRailTitle;

  public ItemScheduleRailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView scheduleRailTitle) {
    this.rootView = rootView;
    this.scheduleRailTitle = scheduleRailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleRailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater. When
    // attachToParent is true it is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_rail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleRailTitleBinding bind(@NonNull View rootView) {
    int id = R.id.schedule_rail_title;
    DaznFontTextView scheduleRailTitle = ViewBindings.findChildViewById(rootView, id);
    if (scheduleRailTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the inflated root is a ConstraintLayout. A root of another type throws
    // ClassCastException here, after the title check has passed.
    return new ItemScheduleRailTitleBinding((ConstraintLayout) rootView, scheduleRailTitle);
  }
}
