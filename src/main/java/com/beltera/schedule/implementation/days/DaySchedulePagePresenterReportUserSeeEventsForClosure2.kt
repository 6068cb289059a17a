/*
 * RxJava Predicate that passes a DayCacheResult only when it is the Exists case, dropping
 * NotExists.
 */
package com.beltera.schedule.implementation.days

import io.reactivex.rxjava3.functions.Predicate

internal object DaySchedulePagePresenterReportUserSeeEventsForClosure2 : Predicate<DayCacheResult> {
    override fun test(result: DayCacheResult) = result is DayCacheResult.Exists
}
