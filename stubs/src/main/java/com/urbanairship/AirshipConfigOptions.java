// Stand-in for the Urban Airship (Airship) SDK, which no registry serves: written from this app's callers, not the
// vendor's code. Only the members the app calls; no push service is reached, tags and events go nowhere.
package com.urbanairship;

/** The options the SDK takes off with, as set on the builder. */
public final class AirshipConfigOptions {
    public final boolean inProduction;
    public final String developmentAppKey;
    public final String developmentAppSecret;
    public final String productionAppKey;
    public final String productionAppSecret;
    public final int notificationIcon;
    public final int enabledFeatures;

    private AirshipConfigOptions(Builder builder) {
        inProduction = builder.inProduction;
        developmentAppKey = builder.developmentAppKey;
        developmentAppSecret = builder.developmentAppSecret;
        productionAppKey = builder.productionAppKey;
        productionAppSecret = builder.productionAppSecret;
        notificationIcon = builder.notificationIcon;
        enabledFeatures = builder.enabledFeatures;
    }

    public static final class Builder {
        private boolean inProduction;
        private String developmentAppKey;
        private String developmentAppSecret;
        private String productionAppKey;
        private String productionAppSecret;
        private int notificationIcon;
        private int enabledFeatures;
        private boolean promptForPermissionOnUserNotifications = true;
        private String[] urlAllowList = new String[0];
        private int logLevel;
        private int developmentLogLevel;

        public Builder setIsPromptForPermissionOnUserNotificationsEnabled(boolean enabled) {
            promptForPermissionOnUserNotifications = enabled;
            return this;
        }

        public Builder setEnabledFeatures(int features) {
            enabledFeatures = features;
            return this;
        }

        public Builder setNotificationIcon(int icon) {
            notificationIcon = icon;
            return this;
        }

        public Builder setInProduction(boolean inProduction) {
            this.inProduction = inProduction;
            return this;
        }

        public Builder setUrlAllowList(String[] urlAllowList) {
            this.urlAllowList = urlAllowList;
            return this;
        }

        public Builder setDevelopmentLogLevel(int logLevel) {
            developmentLogLevel = logLevel;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder setDevelopmentAppKey(String key) {
            developmentAppKey = key;
            return this;
        }

        public Builder setProductionAppKey(String key) {
            productionAppKey = key;
            return this;
        }

        public Builder setDevelopmentAppSecret(String secret) {
            developmentAppSecret = secret;
            return this;
        }

        public Builder setProductionAppSecret(String secret) {
            productionAppSecret = secret;
            return this;
        }

        /**
         * Unlike the library, whose options carry them, the built options drop the URL allow list,
         * the log levels and the prompt flag set on this builder.
         */
        public AirshipConfigOptions build() {
            return new AirshipConfigOptions(this);
        }
    }
}
