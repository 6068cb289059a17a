/*
 * Gson model that pairs a team id and title with a list of integer scores; it has no setters, so
 * values come only from deserialization.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ITSMomentumItem implements Serializable {
    @SerializedName("teamId")
    private String teamId;
    @SerializedName("teamTitle")
    private String teamTitle;
    @SerializedName("scores")
    private List<Integer> scores;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamTitle() {
        return teamTitle;
    }

    public List<Integer> getScores() {
        return scores;
    }
}
