/*
 * Gson-filled PlayerConfig URL; reading it unset throws UninitializedPropertyAccessException.
 */
package com.beltera.startup.api.startup

import com.google.gson.annotations.SerializedName

class StartupResponsePlaybackPojo {

    @SerializedName("PlayerConfig")
    lateinit var playerConfigUrl: String
        private set
}
