/*
 * Contract with a single callback signalled when the player reports an error.
 */
package com.beltera.fixturepage.api.offline

interface FixturePageConnectionErrorPublisher {
    fun onPlayerError()
}
