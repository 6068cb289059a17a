/*
 * Groups the participants listed under one squad position, along with its ID, type and title. The
 * three-argument constructor starts with an empty participant list to add to, while the no-arg
 * constructor leaves the list null unless Gson fills it from "participants".
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ITSSquadPosition extends ITSBase {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private int type;

    @SerializedName("title")
    private String title;

    @SerializedName("participants")
    private List<ITSParticipant> participants;

    public ITSSquadPosition() {
    }

    public ITSSquadPosition(String id, int type, String title) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.participants = new ArrayList<>();
    }

    public String getTitle() {
        return title;
    }

    public List<ITSParticipant> getParticipants() {
        return participants;
    }
}
