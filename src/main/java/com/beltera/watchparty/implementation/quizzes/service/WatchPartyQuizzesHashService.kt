/*
 * Implements the quiz hash API and holds one SHA-256 MessageDigest in its companion object.
 */
package com.beltera.watchparty.implementation.quizzes.service

import com.beltera.watchparty.api.WatchPartyQuizzesHashApi

import java.security.MessageDigest

import javax.inject.Inject

class WatchPartyQuizzesHashService @Inject constructor() : WatchPartyQuizzesHashApi {

    companion object {
        /**
         * Created once and shared by every instance of this service.
         */
        private val sha256: MessageDigest = MessageDigest.getInstance("SHA-256")
    }
}
