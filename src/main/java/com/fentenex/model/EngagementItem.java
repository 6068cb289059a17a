/*
 * A Gson model of an engagement item with a numeric type, name, description and image URL, read
 * only through toString. toString labels the object "MatchItem" and appends ITSBase's inherited
 * Object.toString, which is the class name and hash code.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

public class EngagementItem extends ITSBase {

    @SerializedName("type")
    private int type;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    @Override
    public String toString() {
        return "MatchItem{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                "} " + super.toString();
    }
}
