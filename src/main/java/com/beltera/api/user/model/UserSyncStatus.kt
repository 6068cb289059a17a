/*
 * Maps the status text Synced or Unsynced to a constant, matched exactly.
 */
package com.beltera.api.user.model

import com.google.gson.annotations.SerializedName

enum class UserSyncStatus {
    @SerializedName("Synced")
    SYNCED,

    @SerializedName("Unsynced")
    UNSYNCED
}
