/*
 * Raised with the offending, possibly null, language quoted in its message.
 */
package com.beltera.trackselector

class InvalidTrackSelectorLanguageException(language: String?) : IllegalStateException("InvalidTrackSelectorLanguageException: TrackSelector language=\"$language\"")
