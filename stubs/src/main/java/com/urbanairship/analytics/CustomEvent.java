// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A named event with properties. */
public final class CustomEvent {
    private final String eventName;
    private final Map<String, String> properties;

    private CustomEvent(Builder builder) {
        eventName = builder.eventName;
        properties = Collections.unmodifiableMap(new LinkedHashMap<>(builder.properties));
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    /** Sends the event: there is nowhere to send it here. */
    public CustomEvent track() {
        // Returns itself without recording anything; Airship's track() adds the event to its
        // analytics.
        return this;
    }

    public static final class Builder {
        private final String eventName;
        private final Map<String, String> properties = new LinkedHashMap<>();

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
