/*
 * A snapshot of the playback, control and heuristic states and the running event totals, taken
 * when a heartbeat is created. It lets a receiver see the state in force before that heartbeat's
 * events.
 */
package com.beltera.playback.analytics.implementation.hearbeat

import com.beltera.playback.analytics.api.Event
import com.google.gson.annotations.SerializedName

data class HeartbeatInitialState(

  @SerializedName("timestamp")
  val timestamp: Long,

  @SerializedName("playbackState")
  val playbackState: Event.PlaybackState.State,

  @SerializedName("playbackControl")
  val playbackControl: Event.PlaybackControl.State,

  @SerializedName("heuristicState")
  val heuristicState: Event.HeuristicState.State,

  @SerializedName("numEvents")
  val numEvents: Int,

  @SerializedName("numBufferingEvents")
  val numBufferingEvents: Int,

  @SerializedName("numErrorEvents")
  val numErrorEvents: Int,
)
