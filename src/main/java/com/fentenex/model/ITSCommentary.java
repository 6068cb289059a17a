/*
 * Groups the comments parsed from the items key with their match id and the game time and period
 * as floats. The setters let a caller replace the comment list and update the game clock after
 * parsing.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This object wrap commentary messages for keep track of game time
 */
public class ITSCommentary implements Serializable{

    /**
     * Gson runs the implicit no-argument constructor, so this list stays empty rather than null
     * when items is missing. setComments can still replace it with anything, including null.
     */
    @SerializedName("items")
    private List<ITSComment> comments = new ArrayList<>();

    @SerializedName("matchId")
    private String matchId;

    @SerializedName("gameTime")
    private float gameTime;

    /**
     * Stored as a float, like gameTime, although ITSComment keeps its period number as an int.
     */
    @SerializedName("gamePeriod")
    private float gamePeriod;

    public List<ITSComment> getComments() {
        return comments;
    }

    public void setComments(List<ITSComment> comments) {
        this.comments = comments;
    }

    public String getMatchId() {
        return matchId;
    }

    public float getGameTime() {
        return gameTime;
    }

    public void setGameTime(float gameTime) {
        this.gameTime = gameTime;
    }

    public float getGamePeriod() {
        return gamePeriod;
    }

    public void setGamePeriod(float gamePeriod) {
        this.gamePeriod = gamePeriod;
    }
}
