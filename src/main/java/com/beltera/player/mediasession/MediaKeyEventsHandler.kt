/*
 * Declares the media-key handler type bound by DefaultMediaKeyEventsHandler; it has no members.
 */
package com.beltera.player.mediasession

interface MediaKeyEventsHandler {
}
