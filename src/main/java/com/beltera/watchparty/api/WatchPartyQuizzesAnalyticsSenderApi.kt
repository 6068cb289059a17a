/*
 * Declares a quizzes analytics interface that has no members of its own.
 */
package com.beltera.watchparty.api

interface WatchPartyQuizzesAnalyticsSenderApi
