package com.beltera.player.v2.config

/**
 * SubtitlesStyle declares no members, so an instance carries no styling values.
 */
class SubtitlesStyle
