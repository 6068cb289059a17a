/*
 * Gson-mapped team overview holding the next match round, a list of recent rounds and a standings
 * table; it has no setters, so each field stays null when its JSON key is absent.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ITSTeamOverview implements Serializable {

    @SerializedName("nextMatch")
    private ITSMatchRound nextMatchRound;
    /**
     * Read from the teamMomentum key, not from a key matching the field name.
     */
    @SerializedName("teamMomentum")
    private List<ITSMatchRound> lastMatcheRounds;
    @SerializedName("table")
    private ITSStandingsTable table;

    public ITSTeamOverview(){
    }

    public ITSMatchRound getNextMatchRound() {
        return nextMatchRound;
    }

    public ITSStandingsTable getTable() {
        return table;
    }

    public List<ITSMatchRound> getLastMatcheRounds() {
        return lastMatcheRounds;
    }
}
