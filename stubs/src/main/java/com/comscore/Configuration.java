// Stand-in for the comScore analytics SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; the metadata keeps what is set, nothing is measured or sent.
package com.comscore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The SDK-wide configuration: the publishers and the application name. */
public final class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private String applicationName;
    private boolean implementationValidationMode;

    Configuration() {
    }

    public synchronized void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public synchronized List<PublisherConfiguration> getClients() {
        return Collections.unmodifiableList(new ArrayList<>(clients));
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void enableImplementationValidationMode() {
        implementationValidationMode = true;
    }
}
