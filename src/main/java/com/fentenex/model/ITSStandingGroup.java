/*
 * Holds one named group of a standings table and its position rows, read by Gson. Only the name
 * and the rows have getters, and a missing "positions" key leaves the list null.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ITSStandingGroup implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("competitionSeasonId")
    private String competitionSeasonId;

    @SerializedName("name")
    private String name;

    @SerializedName("positions")
    private List<ITSStandingItem> positions;

    public String getName() {
        return name;
    }

    public List<ITSStandingItem> getPositions() {
        return positions;
    }
}
