/*
 * Holds one event of a match as Gson reads it, with getters for time, type, contestant and
 * parameters, and with value-based equals and hashCode.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class ITSMatchEvent implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("time")
    private String time;
    @SerializedName("title")
    private String title;
    // The event type may also arrive in the 'type' field
    @SerializedName(value = "eventType", alternate = {"type"})
    private int eventType;
    /**
     * Left out of equals, hashCode and toString, so two events that differ only in contestant
     * compare equal.
     */
    @SerializedName("contestant")
    private ITSContestant contestant;
    @SerializedName("parameters")
    private Map<String, String> parameters;

    public String getTime() {
        return time;
    }

    /**
     * Returns 0 when the payload had neither eventType nor type; if both appear, Gson keeps the
     * one processed last.
     */
    public int getEventType() {
        return eventType;
    }

    public ITSContestant getContestant() {
        return contestant;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }


    /**
     * Compares id, time, title, eventType and parameters, the same fields hashCode combines.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ITSMatchEvent itsMatchEvent = (ITSMatchEvent) object;
        if (eventType != itsMatchEvent.eventType) return false;
        if (!Objects.equals(id, itsMatchEvent.id)) return false;
        if (!Objects.equals(time, itsMatchEvent.time)) return false;
        if (!Objects.equals(title, itsMatchEvent.title)) return false;
        return Objects.equals(parameters, itsMatchEvent.parameters);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + eventType;
        result = 31 * result + (parameters != null ? parameters.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSMatchEvent{" +
                "id='" + id + '\'' +
                ", time='" + time + '\'' +
                ", title='" + title + '\'' +
                ", eventType=" + eventType +
                ", parameters=" + parameters +
                '}';
    }
}
