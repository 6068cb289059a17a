// Stand-in for the comScore analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the metadata keeps what is set, nothing is measured or sent.
package com.comscore.streaming;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** What content is playing, as the labels set on the builder. */
public final class ContentMetadata {
    private final Map<String, Object> values;

    private ContentMetadata(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder stationCode(String value) { return put("stationCode", value); }

        public Builder uniqueId(String value) { return put("uniqueId", value); }

        public Builder stationTitle(String value) { return put("stationTitle", value); }

        public Builder customLabels(Map<String, String> value) { return put("customLabels", value); }

        public Builder mediaFormat(int value) { return put("mediaFormat", value); }

        public Builder episodeId(String value) { return put("episodeId", value); }

        public Builder episodeNumber(String value) { return put("episodeNumber", value); }

        public Builder programId(String value) { return put("programId", value); }

        public Builder programTitle(String value) { return put("programTitle", value); }

        public Builder publisherName(String value) { return put("publisherName", value); }

        public Builder distributionModel(int value) { return put("distributionModel", value); }

        public Builder mediaType(int value) { return put("mediaType", value); }

        public Builder length(long value) { return put("length", value); }

        public ContentMetadata build() {
            return new ContentMetadata(values);
        }
    }
}
