/*
 * The two zoom directions passed to sendZoomAction.
 */
package com.beltera.playback.analytics.api

enum class ZoomAction {
    ZOOM_IN,
    ZOOM_OUT
}
