/*
 * Holds the ID and title of a segment header, filled by Gson or built from an ID alone. equals and
 * hashCode use both fields, so headers with the same ID but different titles are not equal, and
 * the superclass's state takes no part in either. toString appends the superclass's own toString
 * output.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ITSSegmentHeader extends ITSBase {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public ITSSegmentHeader() {
    }

    public ITSSegmentHeader(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ITSSegmentHeader that = (ITSSegmentHeader) o;
        if (!Objects.equals(id, that.id)) return false;
        return Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override public String toString() {
        return "ITSSegmentHeader{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                "} " + super.toString();
    }
}
