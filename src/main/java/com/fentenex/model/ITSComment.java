/*
 * A Gson model of one commentary entry: text, title, event type, period number, game time as a
 * float plus a time string, athletes, contestant and a string parameter map. Only the athlete list
 * can be replaced after parsing.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ITSComment extends ITSBase {

    @SerializedName("text")
    private String text;

    @SerializedName("title")
    private String title;

    /**
     * Gson fills this from eventType or type. If both keys appear in one object, the one parsed
     * last wins.
     */
    @SerializedName(value = "eventType", alternate = "type")
    private int eventType;

    @SerializedName("periodNumber")
    private int periodNumber;

    /**
     * A float game time sits alongside the time string, and nothing here converts between them.
     */
    @SerializedName("gameTime")
    private float gameTime;

    @SerializedName("time")
    private String time;

    @SerializedName("athletes")
    private List<ITSParticipant> athletes;

    @SerializedName("extensionType")
    private int extensionType;

    @SerializedName("id")
    private String id;

    /**
     * Null when the JSON has no parameters key.
     */
    @SerializedName("parameters")
    private Map<String, String> parameters;

    @SerializedName("contestant")
    private ITSContestant contestant;

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public int getEventType() {
        return eventType;
    }

    public int getPeriodNumber() {
        return periodNumber;
    }

    public float getGameTime() {
        return gameTime;
    }

    public String getTime() {
        return time;
    }

    public List<ITSParticipant> getAthletes() {
        return athletes;
    }

    public void setAthletes(List<ITSParticipant> athletes) {
        this.athletes = athletes;
    }

    public ITSContestant getContestant() {
        return contestant;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
