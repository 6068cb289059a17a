// Stand-in for the comScore analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the metadata keeps what is set, nothing is measured or sent.
package com.comscore.streaming;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** What ad is playing, and in which content. */
public final class AdvertisementMetadata {
    private final Map<String, Object> values;

    private AdvertisementMetadata(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder mediaType(int value) {
            values.put("mediaType", value);
            return this;
        }

        public Builder relatedContentMetadata(ContentMetadata value) {
            values.put("relatedContentMetadata", value);
            return this;
        }

        public Builder uniqueId(String value) {
            values.put("uniqueId", value);
            return this;
        }

        public Builder length(long value) {
            values.put("length", value);
            return this;
        }

        public AdvertisementMetadata build() {
            return new AdvertisementMetadata(values);
        }
    }
}
