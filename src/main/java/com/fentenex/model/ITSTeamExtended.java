/*
 * Gson-mapped team with its seasons, plus a lazily built flat list that puts one YEAR entry before
 * each season's competitions, so one list can hold both kinds of ITSBase item.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ITSTeamExtended implements Serializable{

    @SerializedName("team")
    private ITSTeam team;
    @SerializedName("yearCompetitionSeasons")
    private List<ITSSeasonCompetition> yearCompetitionSeasons;

    public List<ITSBase> yearCompetitionFlatList;

    public ITSTeamExtended(){
    }

    public ITSTeam getTeam() {
        return team;
    }

    public void setTeam(ITSTeam team) {
        this.team = team;
    }

    public List<ITSSeasonCompetition> getYearCompetitionSeasons() {
        return yearCompetitionSeasons;
    }

    /**
     * Builds the list only while the field is null and then reuses it, so later changes to the
     * seasons are not reflected; a season with two competitions adds three entries, and null
     * seasons are skipped.
     */
    public List<ITSBase> getYearCompetitionFlatList() {
        if (yearCompetitionFlatList == null) {
            yearCompetitionFlatList = new ArrayList<>();
            if (yearCompetitionSeasons != null && yearCompetitionSeasons.size() > 0){
                for (ITSSeasonCompetition season: yearCompetitionSeasons) {
                    if (season != null) {
                        yearCompetitionFlatList.add(new ITSSeason("YEAR", season.getYear()));
                        yearCompetitionFlatList.addAll(season.getCompetitions());
                    }
                }
            }
        }
        return yearCompetitionFlatList;
    }
}
