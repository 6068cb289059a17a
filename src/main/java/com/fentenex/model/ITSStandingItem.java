/*
 * Holds one row of a standings table as read by Gson: the team, its place, points, match and goal
 * counts, a form string and a color. Every value is returned exactly as received, and none is
 * computed from the others. Numeric fields are primitives, so a missing key reads as 0, while
 * strings and properties read as null.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class ITSStandingItem implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("competitionSeasonId")
    private String competitionSeasonId;

    @SerializedName("name")
    private String name;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("abbreviation")
    private String abbreviation;

    @SerializedName("description")
    private String description;

    /**
     * An int, so the JSON value must be a number; getColor passes it on unchanged.
     */
    @SerializedName("color")
    private int color;

    @SerializedName("properties")
    private Map<String, String> properties;

    @SerializedName("teamId")
    private String teamId;

    @SerializedName("teamName")
    private String teamName;

    @SerializedName("position")
    private int position;

    @SerializedName("points")
    private int points;

    @SerializedName("matchesPlayed")
    private int matchesPlayed;

    @SerializedName("matchesWon")
    private int matchesWon;

    @SerializedName("matchesLost")
    private int matchesLost;

    @SerializedName("matchesDrawn")
    private int matchesDrawn;

    @SerializedName("goalsFor")
    private int goalsFor;

    @SerializedName("goalsAgainst")
    private int goalsAgainst;

    /**
     * Taken from the payload rather than computed, so it is not checked against goalsFor minus
     * goalsAgainst; for example, 10 for and 4 against gives 6 only if the source sent 6.
     */
    @SerializedName("goalDifference")
    private int goalDifference;

    /**
     * Kept as the raw string from the payload, with no parsing into individual results.
     */
    @SerializedName("lastSix")
    private String lastSix;

    @SerializedName("successPercent")
    private float successPercent;

    public ITSStandingItem() {
    }

    /**
     * Builds a row with only its ID set, so all counts are 0 and all names null.
     */
    public ITSStandingItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getCompetitionSeasonId() {
        return competitionSeasonId;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getPosition() {
        return position;
    }

    public int getPoints() {
        return points;
    }

    public int getMatchesPlayed() {
        return matchesPlayed;
    }

    public int getMatchesWon() {
        return matchesWon;
    }

    public int getMatchesLost() {
        return matchesLost;
    }

    public int getMatchesDrawn() {
        return matchesDrawn;
    }

    public int getGoalsFor() {
        return goalsFor;
    }

    public int getGoalsAgainst() {
        return goalsAgainst;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public String getLastSix() {
        return lastSix;
    }
}
