/*
 * Gson fills an event's configuration through reflection, which is why every setter is private and
 * nothing else in the shown code assigns them. The JSON key "name" maps to title and
 * "notificationConfig" maps to notificationPreferences. equals, hashCode and toString compare or
 * show all five fields.
 */
package com.beltera.follow.api.model

import com.google.gson.annotations.SerializedName

class EventConfigPojo {

    @SerializedName("id")
    lateinit var id: String
        private set

    @SerializedName("name")
    var title: String? = null
        private set

    @SerializedName("imageId")
    var imageId: String? = null
        private set

    @SerializedName("notificationConfig")
    var notificationPreferences: NotificationPreferencesPojo? = null
        private set

    @SerializedName("sportId")
    var sportId: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventConfigPojo) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (imageId != other.imageId) return false
        if (notificationPreferences != other.notificationPreferences) return false
        if (sportId != other.sportId) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field adds 0 when null, so with only id set the result is id.hashCode()
        // times 31^4, which is 923521.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageId?.hashCode() ?: 0)
        result = 31 * result + (notificationPreferences?.hashCode() ?: 0)
        result = 31 * result + (sportId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("EventConfigPojo")
        append("(id=$id, title=$title, imageId=$imageId, notificationPreferences=$notificationPreferences, sportId=$sportId)")
    }
}
