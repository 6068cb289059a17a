/*
 * Exposes switch-event actions as an Observable backed by a PublishSubject, so subscribers see
 * only later emissions.
 */
package com.beltera.eventswitch

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

class SwitchEventActionProcessor @Inject constructor() : SwitchEventActionSubscriber {

    private val subject = PublishSubject.create<SwitchEventAction>()

    override fun observeSwitchEventActionChanges(): Observable<SwitchEventAction> = subject
}
