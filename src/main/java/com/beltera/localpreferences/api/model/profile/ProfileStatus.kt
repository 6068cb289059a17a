/*
 * Gson enum of profile completion states, serialized by constant name.
 */
package com.beltera.localpreferences.api.model.profile

import com.google.gson.annotations.SerializedName

enum class ProfileStatus {
    @SerializedName("COMPLETE") COMPLETE,
    @SerializedName("INCOMPLETE") INCOMPLETE
}
