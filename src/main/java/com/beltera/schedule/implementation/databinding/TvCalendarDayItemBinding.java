/*
 * Binds one day item of the TV calendar, laid out as a LinearLayout that holds a bottom bar, a day
 * name and a day number. inflate creates the tv_calendar_day_item layout and hands its root to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first missing ID. The root is also exposed as scheduleCalendarDayItemParent.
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

public final class TvCalendarDayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View calendarDayBottomBar;

  @NonNull
  public final DaznFontTextView calendarDayName;

  @NonNull
  public final DaznFontTextView calendarDayNumber;

  /**
   * Same object as rootView, because bind casts the one root for both.
   */
  @NonNull
  public final LinearLayout scheduleCalendarDayItemParent;

  public TvCalendarDayItemBinding(@NonNull LinearLayout rootView,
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
  public static TvCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the item's root, not the parent, is what gets bound. The
    // parent only supplies layout params, and the root is added to it afterwards if the caller
    // asks.
    View root = inflater.inflate(R.layout.tv_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCalendarDayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Taken after the child lookups. A root that is not a LinearLayout therefore fails with a
      // ClassCastException only once all three children have been found.
      LinearLayout scheduleCalendarDayItemParent = (LinearLayout) rootView;

      return new TvCalendarDayItemBinding((LinearLayout) rootView, calendarDayBottomBar,
          calendarDayName, calendarDayNumber, scheduleCalendarDayItemParent);
    }
    // id here is the first of the three lookups that returned null, for example calendar_day_name
    // when the name text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
