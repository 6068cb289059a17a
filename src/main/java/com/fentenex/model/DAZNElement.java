/*
 * A Gson-mapped model of one element with an id, image id, name, sport id and name, a rail flag, a
 * list of source ids and a set of notification flags. equals, hashCode and toString cover every
 * field except the ids list, so two elements that differ only in their source ids are equal.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class DAZNElement implements Serializable {

    /**
     * Pairs a source id with a source name. Only the id has a getter.
     */
    public class DAZNElementIDObj implements Serializable {

        @SerializedName("sourceId")
        private String id;

        @SerializedName("sourceName")
        private String source;

        public String getId() {
            return id;
        }
    }

    /**
     * One boolean per notification kind, each false when its key is missing from the JSON. The
     * class declares no equals, so two instances compare by identity.
     */
    public class DAZNNotificationPreferences implements Serializable {

        @SerializedName("fullTime")
        public boolean fullTime;

        @SerializedName("goals")
        public boolean goals;

        @SerializedName("halfTime")
        public boolean halfTime;

        @SerializedName("kickOff")
        public boolean kickOff;

        @SerializedName("lineups")
        public boolean lineups;

        @SerializedName("penalties")
        public boolean penalties;

        @SerializedName("redCards")
        public boolean redCards;

        @SerializedName("reminder")
        public boolean reminder;
    }

    @SerializedName("id")
    private String id;

    @SerializedName("imageId")
    private String imageId;

    @SerializedName("name")
    private String name;

    @SerializedName("sportId")
    private String sportId;

    @SerializedName("sportName")
    private String sportName;

    @SerializedName("rail")
    private boolean rail;

    /**
     * Left out of equals, hashCode and toString.
     */
    @SerializedName("ids")
    private List<DAZNElementIDObj> ids;

    @SerializedName("notificationPreferences")
    private DAZNNotificationPreferences notificationPreferences;

    public String getId() {
        return id;
    }

    public List<DAZNElementIDObj> getIds() {
        return ids;
    }

    public DAZNNotificationPreferences getNotificationPreferences() {
        return notificationPreferences;
    }

    /**
     * notificationPreferences is compared with the nested class's inherited Object.equals. Two
     * elements parsed separately therefore match only if both preference objects are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DAZNElement that = (DAZNElement) o;
        return rail == that.rail &&
                Objects.equals(id, that.id) &&
                Objects.equals(imageId, that.imageId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(sportId, that.sportId) &&
                Objects.equals(sportName, that.sportName) &&
                Objects.equals(notificationPreferences, that.notificationPreferences);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null adding 0. With only
        // rail true, the result becomes 31·0+1 = 1 at the rail step and then 31·1+0 = 31.
        int result = (id != null) ? id.hashCode() : 0;
        result = 31 * result + ((imageId != null) ? imageId.hashCode() : 0);
        result = 31 * result + ((name != null) ? name.hashCode() : 0);
        result = 31 * result + ((sportId != null) ? sportId.hashCode() : 0);
        result = 31 * result + ((sportName != null) ? sportName.hashCode() : 0);
        result = 31 * result + (rail ? 1 : 0);
        result = 31 * result + ((notificationPreferences != null) ? notificationPreferences.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Writes the same fields that equals compares, with string values wrapped in single
        // quotes.
        final StringBuilder sb = new StringBuilder("DAZNElement{");
        sb.append("id='").append(id).append('\'');
        sb.append(", imageId='").append(imageId).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", sportId='").append(sportId).append('\'');
        sb.append(", sportName='").append(sportName).append('\'');
        sb.append(", rail=").append(rail);
        sb.append(", notificationPreferences=").append(notificationPreferences);
        sb.append('}');
        return sb.toString();
    }
}
