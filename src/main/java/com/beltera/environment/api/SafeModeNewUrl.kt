/*
 * Holds safe-mode base addresses per backend tier, with no trailing slash; the mock one adds a
 * /fireball path.
 */
package com.beltera.environment.api

object SafeModeNewUrl {
	val productionUrl: String = "https://safe.streaming.example"
	val stagingUrl: String = "https://safe.streaming-stage.example"
	val devUrl: String = "https://safe.streaming-dev.example"
	val mockUrl: String = "http://127.0.0.1:1234/fireball"
}
