/*
 * Holds one contestant's id, external id and name as Gson reads them, with equality, hashing and a
 * text form built from all three fields.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ITSContestant implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("name")
    private String contestantName;

    public String getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }


    public String getContestantName() {
        return contestantName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSContestant that = (ITSContestant) o;
        // Two contestants are equal only when id, externalId and name all match, with null equal
        // to null. hashCode combines the same three fields, so instances can serve as set or map
        // keys.
        return Objects.equals(id, that.id) && Objects.equals(externalId, that.externalId) && Objects.equals(contestantName, that.contestantName);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (externalId != null ? externalId.hashCode() : 0);
        result = 31 * result + (contestantName != null ? contestantName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ITSMatchContestants{" +
                "id='" + id + '\'' +
                ", externalId='" + externalId + '\'' +
                ", contestantName='" + contestantName + '\'' +
                '}';
    }
}
