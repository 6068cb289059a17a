/*
 * Like SafeModeNewUrl, but each address ends in a slash and there is no dev entry.
 */
package com.beltera.environment.api

object SafeModeStatusNewUrl {
	val productionUrl: String = "https://safe.streaming.example/"
	val stagingUrl: String = "https://safe.streaming-stage.example/"
	val mockUrl: String = "http://127.0.0.1:1234/safe-mode/"
}
