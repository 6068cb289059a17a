/*
 * Binds the item_schedule_optimised_empty layout, a ConstraintLayout root with one required text
 * view for the empty title. inflate creates the view and calls bind, which either returns a
 * binding with the title set or throws.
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

public final class ItemScheduleOptimisedEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DaznFontTextView scheduleOptimisedEmptyTitle;

  public ItemScheduleOptimisedEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull DaznFontTextView scheduleOptimisedEmptyTitle) {
    this.rootView = rootView;
    this.scheduleOptimisedEmptyTitle = scheduleOptimisedEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleOptimisedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_schedule_optimised_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleOptimisedEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.schedule_optimised_empty_title;
    DaznFontTextView scheduleOptimisedEmptyTitle = ViewBindings.findChildViewById(rootView, id);
    // With only one view to find, the check is inline instead of a labelled block. The
    // NullPointerException message ends with the full resource name that getResourceName returns
    // for the missing id.
    if (scheduleOptimisedEmptyTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemScheduleOptimisedEmptyBinding((ConstraintLayout) rootView,
        scheduleOptimisedEmptyTitle);
  }
}
