/*
 * Implemented by the application object to inject dependencies into each reminder button.
 */
package com.beltera.reminders.api.button

interface ReminderButtonInjector {
    fun inject(view: ReminderButton)
}
