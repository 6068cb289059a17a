/*
 * Holds one search hit read from JSON by Gson. Some JSON keys differ from the field names: "title"
 * fills name, "teamname" fills teamName, "jerseynumber" fills jerseyNum and "countryCode" fills
 * countryId. ITSSearchResults.calculateIsBroadcasted later sets the result type, the broadcast
 * flag and the navigation ID through the setters, and it may remove an entry from properties.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class ITSSearchResult implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("daznNavigationId")
    private String daznNavigationId;

    @SerializedName("isBroadcasted")
    private boolean isBroadcasted;

    @SerializedName("title")
    private String name;

    @SerializedName("teamname")
    private String teamName;

    /**
     * Primitive, so it reads as 0 when the key is absent.
     */
    @SerializedName("jerseynumber")
    private int jerseyNum;

    @SerializedName("resultType")
    private String resultType;

    /**
     * getProperties returns this map itself, so removing a key through it changes this result;
     * calculateIsBroadcasted relies on that.
     */
    @SerializedName("properties")
    private Map<String, String> properties;

    @SerializedName("source")
    private String source;

    @SerializedName("countryCode")
    private String countryId;

    public ITSSearchResult() {

    }

    public String getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getDaznNavigationId() {
        return daznNavigationId;
    }

    public void setDaznNavigationId(String daznNavigationId) {
        this.daznNavigationId = daznNavigationId;
    }

    public String getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getJerseyNum() {
        return jerseyNum;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public boolean isBroadcasted() {
        return isBroadcasted;
    }

    public void setBroadcasted(boolean broadcasted) {
        isBroadcasted = broadcasted;
    }
}
