/*
 * Describes one season of a competition as read by Gson, exposing its ID, parent competition ID,
 * external ID, title and start and end years through getters. The two-argument constructor builds
 * a season from code with only an ID and a title, which leaves the years at 0 and every other
 * field null.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;

public class ITSSeason extends ITSBase {

    @SerializedName("id")
    private String id;

    @SerializedName("competitionId")
    private String competitionId;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("externalIdType")
    private String externalIdType;

    @SerializedName("title")
    private String title;

    /**
     * Primitive, so a missing year reads as 0 rather than null; the same holds for endYear.
     */
    @SerializedName("startYear")
    private int startYear;

    @SerializedName("endYear")
    private int endYear;

    @SerializedName("startDate")
    private LocalDateTime startDate;

    @SerializedName("endDate")
    private LocalDateTime endDate;

    @SerializedName("numberOfRounds")
    private int numberOfRounds;

    @SerializedName("daznNavigationId")
    private String daznNavigationId;

    @SerializedName("competitionTitle")
    private String competitionTitle;

    public ITSSeason() {
    }

    public ITSSeason(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getTitle() {
        return title;
    }

    public int getStartYear() {
        return startYear;
    }

    public int getEndYear() {
        return endYear;
    }
}
