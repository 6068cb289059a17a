/*
 * Gson-mapped model for one statistics section: a title, optional groups and a flat list of
 * records, where each group holds its own records and each record carries an id, a title, a text
 * and a numeric value, a type and a string property map. Lists stay null until JSON fills them or
 * an add method creates them, so callers of the getters must handle null. Groups and items are
 * inner (non-static) classes, so creating one in code needs an enclosing section instance, as the
 * add methods here supply.
 */
package com.fentenex.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ITSStatsRecordSection implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("groups")
    private List<ITSStatsRecordGroup> groups;
    @SerializedName("records")
    private List<ITSStatsRecordItem> records;

    public ITSStatsRecordSection() {
    }

    public String getTitle() {
        return title;
    }

    public List<ITSStatsRecordGroup> getGroups() {
        return groups;
    }

    /**
     * Creates the list on first use and inserts at index 0, so the new group comes before any
     * deserialized groups; calling it twice puts the latest group first.
     */
    public void addEmptyGroup(String teamName) {
        if (groups == null)
            groups = new ArrayList<>();
        groups.add(0, new ITSStatsRecordGroup(teamName));
    }

    public List<ITSStatsRecordItem> getRecords() {
        return records;
    }

    /**
     * Unlike the group and empty-record inserts, this appends at the end of the list.
     */
    public void addRecord(String emptyTitle) {
        if (records == null)
            records = new ArrayList<>();
        records.add(new ITSStatsRecordItem(emptyTitle));
    }

    public class ITSStatsRecordGroup implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("records")
        private List<ITSStatsRecordItem> records;

        public ITSStatsRecordGroup(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public List<ITSStatsRecordItem> getRecords() {
            return records;
        }

        /**
         * Adds numericValue across the records as a float, then the cast truncates toward zero:
         * values 1.5 and 2.7 give 4.2 and return 4, while a null or empty list returns 0.
         */
        public int getRecordSum() {
            float sum = 0;
            if (records != null && records.size() > 0) {
                for (ITSStatsRecordItem record: records) {
                    sum += record.numericValue;
                }
            }
            return (int) sum;
        }

        /**
         * Inserts at index 0, so the empty record precedes any existing ones.
         */
        public void addEmptyRecord(String emptyTitle) {
            if (records == null)
                records = new ArrayList<>();
            records.add(0, new ITSStatsRecordItem(emptyTitle));
        }
    }

    public class ITSStatsRecordItem implements Serializable {

        /**
         * The alternate names let these fields also read JSON that uses contestantId or
         * contestantTitle.
         */
        @SerializedName(value="id", alternate = "contestantId")
        private String recordId;
        @SerializedName(value="title", alternate = "contestantTitle")
        private String recordTitle;
        @SerializedName("textValue")
        private String textValue;
        @SerializedName("numericValue")
        private float numericValue;
        @SerializedName("type")
        private int type;
        @SerializedName("properties")
        private Map<String, String> properties;

        public ITSStatsRecordItem(String recordTitle) {
            this.recordTitle = recordTitle;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getRecordTitle() {
            return recordTitle;
        }

        public String getTextValue() {
            return textValue;
        }

        public float getNumericValue() {
            return numericValue;
        }

        public int getType() {
            return type;
        }

        /**
         * Reads the property map; a missing map or key returns null.
         */
        public String getTeamName() {
            if (properties != null && properties.containsKey("teamName")) {
                return properties.get("teamName");
            }
            return null;
        }

        public String getPosition() {
            if (properties != null && properties.containsKey("position")) {
                return properties.get("position");
            }
            return null;
        }

        /**
         * Returns "-" when the key is absent, whereas team name and position return null.
         */
        public String getShirtNumber() {
            if (properties != null && properties.containsKey("shirtNumber")) {
                return properties.get("shirtNumber");
            }
            return "-";
        }
    }
}
