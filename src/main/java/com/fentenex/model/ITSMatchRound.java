/*
 * Holds one round parsed from JSON. It serves both as a group of matches and, as an ITSBase, as a
 * header entry in a flat match list. The match list code sets its competition title, date,
 * broadcast flag, external id, navigation id and id type from the competition and the day, so
 * these do not come only from parsing. Equality and hashing cover id, competition id, raw title,
 * competition title, matches and the favorite flag, but not date or broadcast state.
 */
package com.fentenex.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Objects;

public class ITSMatchRound extends ITSBase {


    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String roundTitle;

    @SerializedName("number")
    private String roundNumber;

    @SerializedName("competitionId")
    private String competitionId;

    @SerializedName("competitionExternalId")
    private String competitionExternalId;

    /**
     * Kept as a LocalDateTime; getDate drops the time of day so that rounds can be matched by
     * calendar day.
     */
    @SerializedName("startDate")
    private LocalDateTime date;

    @SerializedName("matches")
    private List<ITSMatch> matches;

    /**
     * Overwritten on each follow update: reset to false, then set true when any of its matches is
     * a favorite.
     */
    @SerializedName("isFavorite")
    private boolean isFavorite;

    @SerializedName("daznNavigationId")
    private String daznNavigationId;

    @SerializedName("externalIdType")
    private String externalIdType;

    @SerializedName("isBroadcasted")
    private boolean isBroadcasted;

    /**
     * Public and also written through setCompetitionTitle; it is filled from the competition when
     * rounds are built.
     */
    public String competitionTitle;

    public String getId() {
        return id;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionExternalId() {
        return competitionExternalId;
    }

    public void setCompetitionExternalId(String competitionExternalId) {
        this.competitionExternalId = competitionExternalId;
    }

    /**
     * Returns "" instead of null for a null or empty title. Otherwise it upper-cases the first
     * character using the default locale and turns every underscore into a space. Example:
     * "group_stage" becomes "Group stage".
     */
    public String getRoundTitle() {
        String result = "";
        if (!TextUtils.isEmpty(roundTitle)) {
            result = roundTitle.substring(0, 1).toUpperCase()
                    + roundTitle.substring(1);
            result = result.replaceAll("_", " ");
        }
        return result;
    }



    public String getCompetitionTitle() {
        return competitionTitle;
    }

    public void setCompetitionTitle(String competitionTitle) {
        this.competitionTitle = competitionTitle;
    }

    public List<ITSMatch> getMatches() {
        return matches;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Gives only the calendar day, or null when no start date is set.
     */
    public LocalDate getDate() {
        return date != null ? date.toLocalDate() : null;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }

    public String getDaznNavigationId() {
        return daznNavigationId;
    }

    public void setDaznNavigationId(String daznNavigationId) {
        this.daznNavigationId = daznNavigationId;
    }

    public String getExternalIdType() {
        return externalIdType;
    }

    public void setExternalIdType(String externalIdType) {
        this.externalIdType = externalIdType;
    }

    public boolean isBroadcasted() {
        return isBroadcasted;
    }

    public void setBroadcasted(boolean broadcasted) {
        isBroadcasted = broadcasted;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSMatchRound that = (ITSMatchRound) o;
        // Compares the raw roundTitle field, not the formatted value returned by getRoundTitle.
        if (isFavorite != that.isFavorite) return false;
        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(competitionId, that.competitionId))
            return false;
        if (!Objects.equals(roundTitle, that.roundTitle))
            return false;
        if (!Objects.equals(competitionTitle, that.competitionTitle))
            return false;
        return Objects.equals(matches, that.matches);
    }

    @Override
    public int hashCode() {
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (competitionId != null ? competitionId.hashCode() : 0);
        result = 31 * result + (roundTitle != null ? roundTitle.hashCode() : 0);
        result = 31 * result + (competitionTitle != null ? competitionTitle.hashCode() : 0);
        result = 31 * result + (matches != null ? matches.hashCode() : 0);
        result = 31 * result + (isFavorite ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSMatchRound{" +
                "id='" + id + '\'' +
                ", competitionId='" + competitionId + '\'' +
                ", roundTitle='" + roundTitle + '\'' +
                ", competitionTitle='" + competitionTitle + '\'' +
                ", date='" + date + '\'' +
                ", matches=" + matches +
                ", isFavorite=" + isFavorite +
                "} " + super.toString();
    }
}
