/*
 * Combines the authorization header, passed through Optional.extract into a nullable string, with
 * the locale into one Pair. This is the input shape the WithUserContext closures take.
 */
package com.beltera.follow.services

import com.beltera.core.Optional
import com.beltera.session.api.locale.DaznLocale
import io.reactivex.rxjava3.functions.BiFunction

object FollowServiceGetZippedAuthorizationHeaderAndDaznLocaleClosure : BiFunction<Optional<String>, DaznLocale, Pair<String?, DaznLocale>> {
    override fun apply(auth: Optional<String>, locale: DaznLocale) = Optional.extract(auth) to locale
}
