/*
 * Lets consumers observe switch-event actions as an RxJava Observable stream.
 */
package com.beltera.eventswitch

import io.reactivex.rxjava3.core.Observable

interface SwitchEventActionSubscriber {

    fun observeSwitchEventActionChanges(): Observable<SwitchEventAction>
}
