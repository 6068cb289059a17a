/*
 * Binds the calendar_picker layout: a LinearLayout root holding a CalendarRecyclerView and a
 * LockableViewPager. inflate builds the tree and defers to bind, which looks both views up by id
 * and throws if either is missing. A returned binding therefore has every field set.
 */
package com.beltera.schedule.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.schedule.implementation.R;
import com.beltera.schedule.implementation.R;
import com.beltera.schedule.implementation.calendar.CalendarRecyclerView;
import com.beltera.schedule.implementation.calendar.LockableViewPager;

public final class CalendarPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarRecyclerView calendarPicker;

  @NonNull
  public final LockableViewPager scheduleViewPager;

  public CalendarPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarRecyclerView calendarPicker, @NonNull LockableViewPager scheduleViewPager) {
    this.rootView = rootView;
    this.calendarPicker = calendarPicker;
    this.scheduleViewPager = scheduleViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on the parent.
    // When attachToParent is true the root is then added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.calendar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_picker;
      // If this lookup fails, id still holds calendar_picker when the block is left, so the error
      // names this view rather than the pager.
      CalendarRecyclerView calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      id = R.id.schedule_view_pager;
      LockableViewPager scheduleViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleViewPager == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a LinearLayout. Any other root type fails
      // here with ClassCastException.
      return new CalendarPickerBinding((LinearLayout) rootView, calendarPicker, scheduleViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
