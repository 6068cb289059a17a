/*
 * Gson-read device registration reply holding a second-screen id and a code, both reassignable.
 */
package com.beltera.tvapp.data.source.model.registration

import com.google.gson.annotations.SerializedName

data class DeviceRegistrationResponse(
  @SerializedName("secondScreenId")
  var secondScreenId: String,
  @SerializedName("code")
  var code: String
)
