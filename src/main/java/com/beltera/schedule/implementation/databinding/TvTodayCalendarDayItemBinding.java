/*
 * Binds the today variant of a TV calendar day item from tv_today_calendar_day_item, exposing a
 * bottom bar, day name and day number under a LinearLayout root. The class matches
 * TvCalendarDayItemBinding in field names, lookup order and failure handling, and differs only in
 * the layout it inflates. The two share no type beyond ViewBinding, so code that handles both must
 * accept each one separately.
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

public final class TvTodayCalendarDayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View calendarDayBottomBar;

  @NonNull
  public final DaznFontTextView calendarDayName;

  @NonNull
  public final DaznFontTextView calendarDayNumber;

  /**
   * Alias for rootView, produced by casting the same root in bind.
   */
  @NonNull
  public final LinearLayout scheduleCalendarDayItemParent;

  public TvTodayCalendarDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull View calendarDayBottomBar, @NonNull DaznFontTextView calendarDayName,
      @NonNull DaznFontTextView calendarDayNumber,
      @NonNull LinearLayout scheduleCalendarDayItemParent) {
    this.rootView = rootView;
    this.calendarDayBottomBar = calendarDayBottomBar;
    this.calendarDayName = calendarDayName;
    this.calendarDayNumber = calendarDayNumber;
    this.scheduleCalendarDayItemParent = scheduleCalendarDayItemParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvTodayCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false, and here it only shapes the root's
    // layout params. Adding the root to the parent happens in the next step, and bind always gets
    // the item's own root.
    View root = inflater.inflate(R.layout.tv_today_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvTodayCalendarDayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order bottom bar, name, number. id keeps the ID of whichever lookup breaks
    // out, and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.calendar_day_bottom_bar;
      View calendarDayBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayBottomBar == null) {
        break missingId;
      }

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

      // This is the root itself, so no lookup can fail here. Only a root that is not a
      // LinearLayout would fail, with a ClassCastException.
      LinearLayout scheduleCalendarDayItemParent = (LinearLayout) rootView;

      return new TvTodayCalendarDayItemBinding((LinearLayout) rootView, calendarDayBottomBar,
          calendarDayName, calendarDayNumber, scheduleCalendarDayItemParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
