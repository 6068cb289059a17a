/*
 * Holds a standings table read by Gson, with a flat list of position rows and a list of groups
 * that each carry their own rows. The legend is a List of Object, so Gson fills it with generic
 * maps, lists, strings, numbers or booleans.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ITSStandingsTable implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private int type;

    @SerializedName("legend")
    private List<Object> legend;

    @SerializedName("positions")
    private List<ITSStandingItem> positions;

    @SerializedName("groups")
    private List<ITSStandingGroup> groups;

    public List<ITSStandingItem> getPositions() {
        return positions;
    }

    public List<ITSStandingGroup> getGroups() {
        return groups;
    }
}
