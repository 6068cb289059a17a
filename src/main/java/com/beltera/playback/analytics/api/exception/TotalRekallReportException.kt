/*
 * Extends Throwable directly, so catch blocks written for Exception do not catch it.
 */
package com.beltera.playback.analytics.api.exception

class TotalRekallReportException(message: String?, cause: Throwable?) : Throwable(message, cause)
