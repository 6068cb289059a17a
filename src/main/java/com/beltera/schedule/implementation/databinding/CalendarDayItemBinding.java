/*
 * Holds typed references to the views of the calendar_day_item layout. inflate creates the view
 * tree and passes it to bind, which finds each child by id, fails on the first one absent and
 * builds the binding. getRoot returns the top LinearLayout, so callers read the public fields
 * instead of searching the tree again.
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

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.schedule.implementation.R;
import com.beltera.schedule.implementation.R;

public final class CalendarDayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DaznFontTextView calendarDayName;

  @NonNull
  public final DaznFontTextView calendarDayNumber;

  @NonNull
  public final LinearLayout scheduleCalendarDayItemParent;

  @NonNull
  public final View scheduleCalendarSelection;

  public CalendarDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull DaznFontTextView calendarDayName, @NonNull DaznFontTextView calendarDayNumber,
      @NonNull LinearLayout scheduleCalendarDayItemParent,
      @NonNull View scheduleCalendarSelection) {
    this.rootView = rootView;
    this.calendarDayName = calendarDayName;
    this.calendarDayNumber = calendarDayNumber;
    this.scheduleCalendarDayItemParent = scheduleCalendarDayItemParent;
    this.scheduleCalendarSelection = scheduleCalendarSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is left
    // false and done by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // view that was not found, and the exception then reports it.
    missingId: {
      id = R.id.calendar_day_name;
      DaznFontTextView calendarDayName = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayName == null) {
        break missingId;
      }

      id = R.id.calendar_day_number;
      DaznFontTextView calendarDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayNumber == null) {
        break missingId;
      }

      // This field is the root itself, so it is taken by cast rather than looked up, because
      // findChildViewById searches only below the root and would never return it. A root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout scheduleCalendarDayItemParent = (LinearLayout) rootView;

      id = R.id.schedule_calendar_selection;
      View scheduleCalendarSelection = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCalendarSelection == null) {
        break missingId;
      }

      return new CalendarDayItemBinding((LinearLayout) rootView, calendarDayName,
          calendarDayNumber, scheduleCalendarDayItemParent, scheduleCalendarSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
