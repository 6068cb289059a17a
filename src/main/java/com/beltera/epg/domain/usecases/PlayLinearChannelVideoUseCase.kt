/*
 * Declares a class with no constructor parameters and no members.
 */
package com.beltera.epg.domain.usecases

class PlayLinearChannelVideoUseCase
