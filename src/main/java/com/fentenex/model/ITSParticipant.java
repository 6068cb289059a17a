/*
 * Models one sports participant as read from JSON by Gson, with each field bound to its JSON key
 * through @SerializedName. Numeric and boolean fields stay 0 or false when their key is absent,
 * while strings, nationalities, properties and events stay null. getExternalIdType falls back to a
 * type derived from the external ID, and getEvents creates its list on first use so callers always
 * get a list they can add to. The nested nationality type is held twice, as first and second
 * nationality.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ITSParticipant implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("externalId")
    private String externalId;

    //may be empty; getExternalIdType() then derives the type from externalId
    @SerializedName("externalIdType")
    private String externalIdType;

    @SerializedName("daznNavigationId")
    private String daznNavigationId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("shortFirstName")
    private String shortFirstName;

    @SerializedName("shortLastName")
    private String shortLastName;

    @SerializedName("knownName")
    private String knownName;

    @SerializedName("matchName")
    private String matchName;

    @SerializedName("birthPlace")
    private String birthPlace;

    @SerializedName("foot")
    private String foot;

    @SerializedName("shirtNumber")
    private int shirtNumber;

    @SerializedName("birthDate")
    private LocalDateTime birthDate;

    @SerializedName("position")
    private int position;

    @SerializedName("type")
    private int type;

    @SerializedName("height")
    private int height;

    @SerializedName("weight")
    private int weight;

    @SerializedName("active")
    private boolean active;

    /**
     * The JSON key "favorite" fills isFavorite, and setFavorite lets the app change the flag after
     * parsing.
     */
    @SerializedName("favorite")
    private boolean isFavorite;

    @SerializedName("nationality")
    private ITSParticipantNationality nationality;

    @SerializedName("secondNationality")
    private ITSParticipantNationality secondNationality;

    @SerializedName("isBroadcasted")
    private boolean isBroadcasted;

    @SerializedName("properties")
    private Map<String, String> properties;

    public List<ITSComment> events;

    public ITSParticipant() {
    }

    /**
     * Builds a participant from code: every field not passed, including events and externalIdType,
     * keeps its default, so getExternalIdType derives the type from the external ID.
     */
    public ITSParticipant(String id, String externalId, String firstName, String lastName, String matchName, int shirtNumber) {
        this.id = id;
        this.externalId = externalId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.matchName = matchName;
        this.shirtNumber = shirtNumber;
    }

    /**
     * Sets every field it is given; the navigation ID, the favorite flag and the broadcast flag
     * are not parameters and keep their defaults.
     */
    public ITSParticipant(String id, String externalId, String firstName, String lastName, String shortFirstName, String shortLastName,
                          String knownName, String matchName, String birthPlace, String foot, LocalDateTime birthDate,
                          int position, int type, int height, int weight, int shirtNumber, boolean active,
                          ITSParticipantNationality nationality,
                          ITSParticipantNationality secondNationality, Map<String, String> properties, List<ITSComment> events) {
        this.id = id;
        this.externalId = externalId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.shortFirstName = shortFirstName;
        this.shortLastName = shortLastName;
        this.knownName = knownName;
        this.matchName = matchName;
        this.birthPlace = birthPlace;
        this.foot = foot;
        this.birthDate = birthDate;
        this.position = position;
        this.type = type;
        this.height = height;
        this.weight = weight;
        this.shirtNumber = shirtNumber;
        this.active = active;
        this.nationality = nationality;
        this.secondNationality = secondNationality;
        this.properties = properties;
        this.events = events;
    }

    public String getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    /**
     * Only a null stored type triggers the derivation, and a non-null stored value, even an empty
     * string, is returned as is. An external ID starting with "sr" gives "sr", and any other ID,
     * including a null one, gives the other fallback string; for example "sr123" gives "sr" and
     * "12345" gives the fallback. The derived value is not written back to the field.
     */
    public String getExternalIdType() {
        String externalIdType = this.externalIdType;
        if (externalIdType == null) {
            if (externalId != null && externalId.startsWith("sr")) {
                externalIdType = "sr";
            } else {
                externalIdType = "opta";
            }
        }

        return externalIdType;
    }

    public String getMatchName() {
        return matchName;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public int getShirtNumber() {
        return shirtNumber;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public ITSParticipantNationality getNationality() {
        return nationality;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public boolean isBroadcasted() {
        return isBroadcasted;
    }

    /**
     * Creates and stores an empty ArrayList on the first call, so later calls return the same list
     * and items that callers add stay on this participant.
     */
    public List<ITSComment> getEvents() {
        if (events == null) {
            events = new ArrayList<>();
        }
        return events;
    }

    /**
     * Inner class holding a nationality's ID, external ID and name, read from the nested
     * "nationality" and "secondNationality" objects; only the ID has a getter.
     */
    public class ITSParticipantNationality implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("externalId")
        private String externalId;

        @SerializedName("name")
        private String name;

        public ITSParticipantNationality() {

        }

        public String getId() {
            return id;
        }
    }
}
