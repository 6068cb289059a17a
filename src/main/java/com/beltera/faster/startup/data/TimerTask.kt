/*
 * Names four timers, each paired with a private tag that is its constant name in lowercase.
 */
package com.beltera.faster.startup.data

enum class TimerTask(private val tag: String) {

    RAILS_LOAD_TIMER("rails_load_timer"),
    START_CACHED_TO_FRESH_RAILS_TIMER("start_cached_to_fresh_rails_timer"),
    START_TO_RAILS_TIMER("start_to_rails_timer"),
    START_TO_LANDING_PAGE("start_to_landing_page"),
}
