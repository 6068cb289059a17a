/*
 * Declares four translated-string keys whose tags equal their constant names, used for
 * empty-schedule and previous-events text.
 */
package com.beltera.translatedstrings.api.model.tv

import com.beltera.translatedstrings.api.model.TranslatedStringKey

enum class ScheduleV2TranslatedStringKeys(override val tag: String): TranslatedStringKey {
    new_schedule_no_event_title_catalog("new_schedule_no_event_title_catalog"),
    new_schedule_no_event_subtitle_catalog("new_schedule_no_event_subtitle_catalog"),
    /**
     * Its name contains "button", so this key falls back to the error_10000_button resource rather
     * than the generic error text.
     */
    new_schedule_no_event_button_label_catalog("new_schedule_no_event_button_label_catalog"),
    new_schedule_previous_events_cta("new_schedule_previous_events_cta");

    override val stringName: String = name
}
