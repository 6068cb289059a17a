/*
 * A Gson-serialized batch of reported events for one session, with its sequence index and the
 * state captured when the batch was opened.
 */
package com.beltera.playback.analytics.implementation.hearbeat

import com.beltera.playback.analytics.api.Event
import com.google.gson.annotations.SerializedName

data class Heartbeat(

  @SerializedName("sessionId")
  val sessionId: String,

  @SerializedName("index")
  val index: Int,

  @SerializedName("events")
  val events: List<Event>,

  @SerializedName("initialState")
  val initialState: HeartbeatInitialState,
)
