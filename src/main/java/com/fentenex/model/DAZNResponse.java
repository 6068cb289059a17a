/*
 * A Gson container for three lists of DAZNElement under the keys competitions, competitors and
 * events. Any key missing from the JSON leaves its getter returning null.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DAZNResponse implements Serializable {

    @SerializedName("competitions")
    private List<DAZNElement> competitions;

    @SerializedName("competitors")
    private List<DAZNElement> competitors;

    @SerializedName("events")
    private List<DAZNElement> events;

    public List<DAZNElement> getCompetitors() {
        return competitors;
    }

    public List<DAZNElement> getCompetitions() {
        return competitions;
    }

    public List<DAZNElement> getEvents() {
        return events;
    }

}
