/*
 * Pairs the two start moments, on launch and mid stream, with snake_case strings.
 */
package com.beltera.mobile.analytics

enum class DttStartType(val enumValue: String){
  ON_LAUNCH("on_launch"),
  MID_STREAM("mid_stream")
}
