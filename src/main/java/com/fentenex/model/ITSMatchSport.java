/*
 * Holds one sport within a day, with its id, title and competitions. Gson uses the no-arg
 * constructor, which starts the list empty, so a missing "competitions" key leaves an empty list
 * rather than null. Equality and hashing use id, title and competitions, so two sports are equal
 * only when every competition in them is equal too.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ITSMatchSport implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String sportTitle;

    @SerializedName("competitions")
    private List<ITSCompetition> competitions;

    public ITSMatchSport() {
        competitions = new ArrayList<>();
    }

    public List<ITSCompetition> getCompetitions() {
        return competitions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSMatchSport that = (ITSMatchSport) o;
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(sportTitle, that.sportTitle)) return false;
        return Objects.equals(competitions, that.competitions);
    }

    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (sportTitle != null ? sportTitle.hashCode() : 0);
        result = 31 * result + (competitions != null ? competitions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSMatchSport{" +
                "date='" + id + '\'' +
                ", dateTitle='" + sportTitle + '\'' +
                ", sports=" + competitions +
                '}';
    }
}
