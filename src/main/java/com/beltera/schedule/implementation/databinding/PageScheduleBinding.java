/*
 * Binds the page_schedule layout: a FrameLayout root with a connection error view, a separator, a
 * calendar, a header text and a progress bar. inflate builds the tree and calls bind, which finds
 * each child in turn and throws on the first one missing. getRoot and the schedulePage field refer
 * to the same FrameLayout, so either can be used where the whole page is needed.
 */
package com.beltera.schedule.implementation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltera.font.api.ui.view.DaznFontTextView;
import com.beltera.offlinestate.implementation.connectionerror.ConnectionErrorView;
import com.beltera.schedule.implementation.R;
import com.beltera.schedule.implementation.R;
import com.beltera.schedule.implementation.calendar.CalendarView;

public final class PageScheduleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConnectionErrorView connectionErrorView;

  @NonNull
  public final View navigationSeparator;

  @NonNull
  public final CalendarView scheduleCalendar;

  @NonNull
  public final DaznFontTextView scheduleHeader;

  @NonNull
  public final FrameLayout schedulePage;

  @NonNull
  public final ProgressBar scheduleProgress;

  public PageScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionErrorView connectionErrorView, @NonNull View navigationSeparator,
      @NonNull CalendarView scheduleCalendar, @NonNull DaznFontTextView scheduleHeader,
      @NonNull FrameLayout schedulePage, @NonNull ProgressBar scheduleProgress) {
    this.rootView = rootView;
    this.connectionErrorView = connectionErrorView;
    this.navigationSeparator = navigationSeparator;
    this.scheduleCalendar = scheduleCalendar;
    this.scheduleHeader = scheduleHeader;
    this.schedulePage = schedulePage;
    this.scheduleProgress = scheduleProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. A true attachToParent then adds the
    // root itself and needs parent to be non-null.
    View root = inflater.inflate(R.layout.page_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each first records its id. On a miss, break leaves this
    // block with id set to that view. For a layout missing both the header and the progress bar,
    // the message names the header, because its lookup runs first.
    missingId: {
      id = R.id.connection_error_view;
      ConnectionErrorView connectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorView == null) {
        break missingId;
      }

      id = R.id.navigation_separator;
      View navigationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (navigationSeparator == null) {
        break missingId;
      }

      id = R.id.schedule_calendar;
      CalendarView scheduleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCalendar == null) {
        break missingId;
      }

      id = R.id.schedule_header;
      DaznFontTextView scheduleHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleHeader == null) {
        break missingId;
      }

      // The root is the page's own view, taken by cast because findChildViewById only searches
      // descendants. No null check is needed here, but a root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout schedulePage = (FrameLayout) rootView;

      id = R.id.schedule_progress;
      ProgressBar scheduleProgress = ViewBindings.findChildViewById(rootView, id);
      if (scheduleProgress == null) {
        break missingId;
      }

      return new PageScheduleBinding((FrameLayout) rootView, connectionErrorView, navigationSeparator,
          scheduleCalendar, scheduleHeader, schedulePage, scheduleProgress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
