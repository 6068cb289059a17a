/*
 * Binds the schedule_filters_button layout, whose ConstraintLayout root is also the filters view
 * and contains a counter text. inflate creates the layout and passes its root to bind. bind casts
 * the root and looks up the counter, and throws a NullPointerException naming the ID when the
 * counter is absent.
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

public final class ScheduleFiltersButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout scheduleFilters;

  @NonNull
  public final DaznFontTextView scheduleFiltersCounter;

  public ScheduleFiltersButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scheduleFilters,
      @NonNull DaznFontTextView scheduleFiltersCounter) {
    this.rootView = rootView;
    this.scheduleFilters = scheduleFilters;
    this.scheduleFiltersCounter = scheduleFiltersCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleFiltersButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_filters_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleFiltersButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed for the filters view because it is the root. A root that is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-ID exception.
      ConstraintLayout scheduleFilters = (ConstraintLayout) rootView;

      id = R.id.schedule_filters_counter;
      DaznFontTextView scheduleFiltersCounter = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFiltersCounter == null) {
        break missingId;
      }

      return new ScheduleFiltersButtonBinding((ConstraintLayout) rootView, scheduleFilters,
          scheduleFiltersCounter);
    }
    // This point is reached only when the counter lookup returned null, so id here is always
    // R.id.schedule_filters_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
