/*
 * Exception with no message or cause, so callers identify it only by its type.
 */
package com.beltera.watchparty.implementation.leaderboard.model

class LeaderboardMissingQuizId : Exception()
