/*
 * Represents one match as Gson reads it from the JSON keys named in the SerializedName
 * annotations, plus a few views derived from that data. getLastPeriod chooses which period to
 * present. getExternalIdType infers a provider type from the externalId prefix when none was sent.
 * calculateIsBroadcasted scans the MEDIA_AVAILABILITY entry of properties for a region covering
 * the user and, on a hit, sets isBroadcasted and daznNavigationId. The favourite, reminder and
 * broadcast flags can also be set after parsing, and because equals and hashCode include them,
 * changing a flag changes both equality and hash.
 */
package com.fentenex.model;

import com.fullstory.FS;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ITSMatch extends ITSBase {

    /**
     * Passed as the first argument to both FS calls in calculateIsBroadcasted.
     */
    public static final String TAG = "ITSMatch";
    @SerializedName("id")
    private String id;
    @SerializedName("roundId")
    private String roundId;
    /**
     * Filled from competitionRoundTitle, or from round when the payload uses that key instead;
     * setRoundTitle can overwrite it after parsing.
     */
    @SerializedName(value = "competitionRoundTitle", alternate = {"round"})
    private String roundTitle;
    @SerializedName("competitionId")
    private String competitionId;
    @SerializedName("competitionSeasonId")
    private String competitionSeasonId;
    @SerializedName("competitionTitle")
    private String competitionTitle;
    @SerializedName("startsAt")
    private LocalDateTime matchStartTime;
    /**
     * Read from the currentTime key as plain text, unlike matchStartTime, which is held as a
     * LocalDateTime.
     */
    @SerializedName("currentTime")
    private String matchTime;
    @SerializedName("externalId")
    private String externalId;
    /**
     * May be null after parsing, so read it through getExternalIdType, which supplies a fallback;
     * this field takes no part in equals or hashCode.
     */
    @SerializedName("externalIdType")
    private String externalIdType;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("state")
    private int state;
    @SerializedName("inGameState")
    private int inGameState;
    @SerializedName("isFavorite")
    private boolean isFavorite;
    @SerializedName("isReminded")
    private boolean isReminded;
    @SerializedName("isBroadcasted")
    private boolean isBroadcasted;
    @SerializedName("isResultsOnly")
    private boolean isResultsOnly;
    @SerializedName("isMoved")
    private boolean isMoved;
    @SerializedName("scores")
    private Map<String, String> scores;
    @SerializedName("contestants")
    private List<ITSContestant> contestants;
    @SerializedName("periods")
    private List<ITSMatchPeriods> periods;
    @SerializedName("events")
    private List<ITSMatchEvent> events;
    /**
     * calculateIsBroadcasted reads the MEDIA_AVAILABILITY key here and may remove it, so this map
     * is modified in place.
     */
    @SerializedName("properties")
    private Map<String, String> properties;
    /**
     * Set either from JSON or by calculateIsBroadcasted from the matching media entry's
     * daznFixtureID; it is left out of equals and hashCode.
     */
    @SerializedName("daznNavigationId")
    private String daznNavigationId;

    public ITSMatch() {
    }

    /**
     * Builds a bare match with only id and externalId set, so getExternalIdType derives the type
     * from externalId.
     */
    public ITSMatch(String id, String externalId) {
        this.id = id;
        this.externalId = externalId;
    }

    public String getId() {
        return id;
    }

    public String getRoundTitle() {
        return roundTitle;
    }

    public void setRoundTitle(String title){
        roundTitle = title;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionSeasonId() {
        return competitionSeasonId;
    }

    public String getCompetitionTitle() {
        return competitionTitle;
    }

    public LocalDateTime getMatchStartTime() {
        return matchStartTime;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public int getState() {
        return state;
    }

    public int getInGameState() {
        return inGameState;
    }

    public Map<String, String> getScores() {
        return scores;
    }

    public List<ITSContestant> getContestants() {
        return contestants;
    }

    public List<ITSMatchPeriods> getPeriods() {
        return periods;
    }

    /**
     * Returns null when periods is null or empty. When the last period has number 6, the previous
     * one is returned instead, unless it is the only period, in which case it is returned itself.
     */
    public ITSMatchPeriods getLastPeriod() {
        // Example: period numbers [1, 2, 6] give period 2, [1, 2] give period 2, and a lone [6]
        // gives that period.
        if (periods != null && periods.size() > 0) {
            // A trailing period numbered 6 is skipped in favour of the one before it
            if (periods.size() > 1 && periods.get(periods.size() - 1).getNumber() == 6)
                return periods.get(periods.size() - 2);
            else
                return periods.get(periods.size() - 1);
        }

        return null;
    }


    public String getExternalId() {
        return externalId;
    }

    /**
     * Returns the stored type when present. Otherwise an externalId starting with sr, such as
     * sr123, yields sr, and any other value, including null or 12345, yields opta. The fallback is
     * not stored, so each call recomputes it.
     */
    public String getExternalIdType() {
        String type = externalIdType;
        if (type == null) {
            if (externalId != null && externalId.startsWith("sr")) {
                type = "sr";
            } else {
                type = "opta";
            }
        }

        return type;
    }

    public String getDaznNavigationId() {
        return daznNavigationId;
    }

    public void setDaznNavigationId(String daznNavigationId) {
        this.daznNavigationId = daznNavigationId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isReminded() {
        return isReminded;
    }

    public void setReminded(boolean reminded) {
        isReminded = reminded;
    }

    public boolean isBroadcasted() {
        return isBroadcasted;
    }

    /**
     * Takes the first media entry whose region text contains the upper-cased user code or ROW;
     * matching is by substring, so GB also matches a region of GB,IE. A hit removes
     * MEDIA_AVAILABILITY, so later calls do nothing. With no hit, nothing changes, and this method
     * never sets isBroadcasted back to false. userCountryCode must be non-null once any entry has
     * a region, because toUpperCase is called on it.
     */
    public void calculateIsBroadcasted(String userCountryCode) {
        if (properties != null && properties.containsKey("MEDIA_AVAILABILITY")) {
            // String.valueOf turns a null value into the text null, which JSONArray rejects, so
            // that case ends in the catch below.
            String mediaPayload = String.valueOf(properties.get("MEDIA_AVAILABILITY"));

            try {
                // Each literal u0022 in the payload becomes a double quote before parsing; in the
                // replacement string, the backslash only escapes the quote for replaceAll.
                JSONArray mediaArray = new JSONArray(mediaPayload.replaceAll("u0022", "\\\""));
                if (mediaArray.length() > 0) {
                    for (int i = 0; i < mediaArray.length(); i++) {
                        JSONObject mediaObject = mediaArray.getJSONObject(i);
                        if (mediaObject != null && mediaObject.has("region") && (mediaObject.getString("region").contains(userCountryCode.toUpperCase()) || mediaObject.getString("region").contains("ROW"))) {
                            isBroadcasted = true;
                            // If daznFixtureID is absent, getString throws here after
                            // isBroadcasted is already true, and MEDIA_AVAILABILITY then stays in
                            // properties.
                            daznNavigationId = mediaObject.getString("daznFixtureID");
                            properties.remove("MEDIA_AVAILABILITY");
                            FS.log_i(TAG, "calculateIsBroadcasted SUCCESS with daznFixtureID : " + daznNavigationId);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                // Failures end the scan without rethrowing; only the message reaches FS.log_e.
                FS.log_e(TAG, "calculateIsBroadcasted FAILED with exception : " + e.getMessage());
            }
        }
    }

    public void setBroadcasted(boolean broadcasted) {
        isBroadcasted = broadcasted;
    }

    public boolean isResultsOnly() {
        return isResultsOnly;
    }

    public List<ITSMatchEvent> getEvents() {
        return events;
    }

    public void setEvents(List<ITSMatchEvent> events) {
        this.events = events;
    }


    /**
     * Compares twenty fields. externalIdType, isResultsOnly, isMoved, daznNavigationId and
     * anything held in ITSBase are not compared. Lists and maps use their elements' equals, so
     * periods, contestants and events count as equal by content only if those classes compare by
     * content.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ITSMatch itsMatch = (ITSMatch) object;
        if (state != itsMatch.state) return false;
        if (inGameState != itsMatch.inGameState) return false;
        if (isFavorite != itsMatch.isFavorite) return false;
        if (isReminded != itsMatch.isReminded) return false;
        if (isBroadcasted != itsMatch.isBroadcasted) return false;
        if (!Objects.equals(id, itsMatch.id)) return false;
        if (!Objects.equals(roundId, itsMatch.roundId)) return false;
        if (!Objects.equals(roundTitle, itsMatch.roundTitle))
            return false;
        if (!Objects.equals(competitionId, itsMatch.competitionId))
            return false;
        if (!Objects.equals(competitionSeasonId, itsMatch.competitionSeasonId))
            return false;
        if (!Objects.equals(competitionTitle, itsMatch.competitionTitle))
            return false;
        if (!Objects.equals(matchStartTime, itsMatch.matchStartTime))
            return false;
        if (!Objects.equals(matchTime, itsMatch.matchTime)) return false;
        if (!Objects.equals(externalId, itsMatch.externalId)) return false;
        if (!Objects.equals(thumbnail, itsMatch.thumbnail)) return false;
        if (!Objects.equals(scores, itsMatch.scores)) return false;
        if (!Objects.equals(contestants, itsMatch.contestants))
            return false;
        if (!Objects.equals(periods, itsMatch.periods)) return false;
        if (!Objects.equals(events, itsMatch.events)) return false;
        return Objects.equals(properties, itsMatch.properties);
    }

    /**
     * Mixes in the same fields that equals checks, with 0 for null and 1 or 0 for booleans, so
     * equal matches share a hash. Because the flags have setters, a match stored as a hash key
     * must keep them unchanged while stored.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (roundId != null ? roundId.hashCode() : 0);
        result = 31 * result + (roundTitle != null ? roundTitle.hashCode() : 0);
        result = 31 * result + (competitionId != null ? competitionId.hashCode() : 0);
        result = 31 * result + (competitionSeasonId != null ? competitionSeasonId.hashCode() : 0);
        result = 31 * result + (competitionTitle != null ? competitionTitle.hashCode() : 0);
        result = 31 * result + (matchStartTime != null ? matchStartTime.hashCode() : 0);
        result = 31 * result + (matchTime != null ? matchTime.hashCode() : 0);
        result = 31 * result + (externalId != null ? externalId.hashCode() : 0);
        result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = 31 * result + state;
        result = 31 * result + inGameState;
        result = 31 * result + (isFavorite ? 1 : 0);
        result = 31 * result + (isReminded ? 1 : 0);
        result = 31 * result + (isBroadcasted ? 1 : 0);
        result = 31 * result + (scores != null ? scores.hashCode() : 0);
        result = 31 * result + (contestants != null ? contestants.hashCode() : 0);
        result = 31 * result + (periods != null ? periods.hashCode() : 0);
        result = 31 * result + (events != null ? events.hashCode() : 0);
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }

    /**
     * The labels round and externalCompetitionSeasonId print roundId and competitionSeasonId; the
     * ITSBase output follows the closing brace.
     */
    @Override
    public String toString() {
        return "ITSMatch{" +
                "id='" + id + '\'' +
                ", round='" + roundId + '\'' +
                ", roundTitle='" + roundTitle + '\'' +
                ", competitionId='" + competitionId + '\'' +
                ", externalCompetitionSeasonId='" + competitionSeasonId + '\'' +
                ", competitionTitle='" + competitionTitle + '\'' +
                ", matchStartTime=" + matchStartTime +
                ", matchTime='" + matchTime + '\'' +
                ", externalId='" + externalId + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", state=" + state +
                ", inGameState=" + inGameState +
                ", isFavorite=" + isFavorite +
                ", isReminded=" + isReminded +
                ", isBroadcasted=" + isBroadcasted +
                ", scores=" + scores +
                ", contestants=" + contestants +
                ", periods=" + periods +
                ", events=" + events +
                ", properties=" + properties +
                "} " + super.toString();
    }
}
