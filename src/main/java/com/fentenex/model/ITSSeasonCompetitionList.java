/*
 * Holds the per-year season groups read from the "yearCompetitionList" JSON key.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ITSSeasonCompetitionList implements Serializable, Cloneable {

    @SerializedName("yearCompetitionList")
    private List<ITSSeasonCompetition> yearCompetitionList;
}
