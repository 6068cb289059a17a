package com.beltera.schedule.implementation

/**
 * The schedule page, as the TV screen names it: [SchedulePageFragment] inflates
 * PageScheduleBinding and holds the schedule presenter.
 */
typealias ScheduleFragment = SchedulePageFragment
