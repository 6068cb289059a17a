/*
 * Holds head-to-head data for a match: standings, momentum items, stat sections and past matches.
 * getMatchesForAdapter turns the match list into a list of ITSBase items, replacing banner entries
 * with segment headers, and clone gives a shallow copy.
 */
package com.fentenex.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ITSH2H implements Serializable, Cloneable {

    @SerializedName("matchId")
    private String matchId;

    @SerializedName("positions")
    private List<ITSStandingItem> positions;

    @SerializedName("momentums")
    private List<ITSMomentumItem> momentums;

    @SerializedName("stats")
    private List<ITSStatsRecordSection> stats;

    @SerializedName("matches")
    private List<ITSMatch> matches;


    public String getMatchId() {
        return matchId;
    }

    public List<ITSStandingItem> getPositions() {
        return positions;
    }

    public List<ITSMomentumItem> getMomentums() {
        return momentums;
    }

    public List<ITSStatsRecordSection> getStats() {
        return stats;
    }

    public List<ITSMatch> getMatches() {
        return matches;
    }

    /**
     * Builds a new list on each call. A null list gives an empty result and null matches are
     * skipped. A match whose id equals BANNER, in any case, is replaced by an ITSSegmentHeader
     * made from that id, and other matches go in unchanged, in order.
     */
    public List<ITSBase> getMatchesForAdapter() {
        List<ITSBase> itsBases = new ArrayList<>();
        if (matches != null) {
            for (ITSMatch itsBasicData : matches) {
                if (itsBasicData != null) {
                    if (itsBasicData.getId().equalsIgnoreCase("BANNER")) {
                        itsBases.add(new ITSSegmentHeader(itsBasicData.getId()));
                    } else itsBases.add(itsBasicData);
                }
            }
        }
        return itsBases;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSH2H itsH2H = (ITSH2H) o;
        // matchId is left out, so two results for different matches with the same lists count as
        // equal; hashCode uses the same four lists.
        return Objects.equals(positions, itsH2H.positions) && Objects.equals(momentums, itsH2H.momentums) && Objects.equals(stats, itsH2H.stats) && Objects.equals(matches, itsH2H.matches);
    }

    @Override
    public int hashCode() {
        int result = positions != null ? positions.hashCode() : 0;
        result = 31 * result + (momentums != null ? momentums.hashCode() : 0);
        result = 31 * result + (stats != null ? stats.hashCode() : 0);
        result = 31 * result + (matches != null ? matches.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSH2H{" +
                "positions=" + positions +
                ", momentums=" + momentums +
                ", stats=" + stats +
                ", matches=" + matches +
                '}';
    }

    @NonNull
    @Override
    public Object clone() {
        try {
            // Object.clone copies fields one by one, so the copy shares its four lists with this
            // instance, and changing a list through either one shows in both.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return new ITSH2H();
        }
    }

}
