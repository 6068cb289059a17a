/*
 * Sealed event type for fixture page connection errors; PlayerError is the only case.
 */
package com.beltera.fixturepage.offline

sealed class FixtureConnectionErrorEvent {
    object PlayerError : FixtureConnectionErrorEvent()
}
