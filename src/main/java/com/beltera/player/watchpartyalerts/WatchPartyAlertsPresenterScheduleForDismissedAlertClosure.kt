/*
 * Stateless RxJava predicate that passes a QuizUserStatus only when it equals QuizUserStatus.DONE;
 * every other status is filtered out.
 */
package com.beltera.player.watchpartyalerts

import com.beltera.watchparty.api.model.quiz.QuizUserStatus
import io.reactivex.rxjava3.functions.Predicate

object WatchPartyAlertsPresenterScheduleForDismissedAlertClosure: Predicate<QuizUserStatus> {

    override fun test(status: QuizUserStatus) =

        (status == QuizUserStatus.DONE)
}
