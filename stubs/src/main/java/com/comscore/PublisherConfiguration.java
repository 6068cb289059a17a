// Stand-in for the comScore analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the metadata keeps what is set, nothing is measured or sent.
package com.comscore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A publisher to report to: its id and the labels sent with every measurement. */
public final class PublisherConfiguration {
    private final String publisherId;
    private final Map<String, String> persistentLabels;

    private PublisherConfiguration(Builder builder) {
        publisherId = builder.publisherId;
        persistentLabels = Collections.unmodifiableMap(new LinkedHashMap<>(builder.persistentLabels));
    }

    public String getPublisherId() {
        return publisherId;
    }

    public Map<String, String> getPersistentLabels() {
        return persistentLabels;
    }

    public static final class Builder {
        private String publisherId;
        private final Map<String, String> persistentLabels = new LinkedHashMap<>();

        public Builder publisherId(String publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder persistentLabels(Map<String, String> labels) {
            persistentLabels.putAll(labels);
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration(this);
        }
    }
}
