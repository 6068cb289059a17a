/*
 * Holds one day of fixtures grouped by sport, competition and round, and flattens that tree into a
 * single list. getMatches walks sports, then competitions, then rounds, adding each round followed
 * by its matches. Any match whose id equals BANNER, ignoring case, is replaced by an
 * ITSSegmentHeader. The list is built lazily, cached in matches, and rebuilt only when refresh is
 * true.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ITSMatchDay implements Serializable {

    @SerializedName("date")
    private LocalDateTime date;
    @SerializedName("dateTitle")
    private String dateTitle;
    /**
     * Also a Gson key: if the JSON supplies matches, getMatches(false) returns that list as it is,
     * without flattening sports.
     */
    @SerializedName("matches")
    private List<ITSBase> matches;
    @SerializedName("sports")
    private List<ITSMatchSport> sports;

    public boolean hasFollowing = false;

    public LocalDateTime getDate() {
        return date;
    }

    public List<ITSMatchSport> getSports() {
        return sports;
    }

    public List<ITSBase> getMatches() {
        return getMatches(false);
    }

    /**
     * Example: one round holding matches A and Banner yields [round, A, ITSSegmentHeader(Banner)].
     * A round whose match list is null is left out, header included, and each non-null match needs
     * a non-null id. A refresh builds a new list, so lists handed out earlier keep their old
     * contents.
     */
    public List<ITSBase> getMatches(boolean refresh) {

        if (matches == null || refresh) {
            matches = new ArrayList<>();

            if (sports != null) {
                for (ITSMatchSport sport : sports) {
                    if (sport != null && sport.getCompetitions() != null) {
                        for (ITSCompetition competition : sport.getCompetitions()) {
                            if (competition != null && competition.getRounds() != null) {
                                for (ITSMatchRound round : competition.getRounds()) {
                                    if (round != null && round.getMatches() != null) {

                                        // Writes the competition title onto the round object
                                        // itself, so the change also shows through sports.
                                        round.setCompetitionTitle(competition.getCompetitionTitle());

                                        matches.add(round);

                                        for (ITSMatch match : round.getMatches()) {
                                            if (match != null) {
                                                if (match.getId().equalsIgnoreCase("BANNER"))
                                                    matches.add(new ITSSegmentHeader(match.getId()));
                                                else
                                                    matches.add(match);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        return matches;
    }

    /**
     * Leaves out matches and hasFollowing, since matches is rebuilt from sports.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ITSMatchDay itsMatchDay = (ITSMatchDay) object;
        if (!Objects.equals(date, itsMatchDay.date)) return false;
        if (!Objects.equals(dateTitle, itsMatchDay.dateTitle)) return false;
        return Objects.equals(sports, itsMatchDay.sports);
    }

    @Override
    public int hashCode() {
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (dateTitle != null ? dateTitle.hashCode() : 0);
        result = 31 * result + (sports != null ? sports.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSMatchDay{" +
                "date='" + date + '\'' +
                ", dateTitle='" + dateTitle + '\'' +
                ", sports=" + sports +
                '}';
    }
}
