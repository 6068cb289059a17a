package com.fentenex.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds per-session settings; instances are made only through the Builder.
 */
public class ITSConfiguration implements Serializable {


    /**
     * The user's id
     */
    public String userId;
    /**
     * The language
     */
    public String language;
    /**
     * The locale
     */
    public String locale;
    /**
     * The extra properties
     */
    public Map<String, Object> extraData;

    /**
     * Builder constructor.
     *
     * @param builder The Builder.
     */
    private ITSConfiguration(Builder builder) {
        userId = builder.userId;
        language = builder.language;
        locale = builder.locale;
        extraData = builder.extraData;
    }

    /**
     * @return the user id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @return the language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @return the locale
     */
    public String getLocale() {
        return locale;
    }

    @Override
    public String toString() {
        return "ITSConfiguration{" +
                "userId='" + userId + '\'' +
                ", language='" + language + '\'' +
                ", locale='" + locale + '\'' +
                ", extraData=" + extraData +
                '}';
    }

    /**
     * This class is used to create a configurator object.
     * It's basically a Builder Pattern.
     *
     */
    public static class Builder {
        /**
         * The user's id.
         */
        public String userId;
        /**
         * The language.
         */
        public String language;
        /**
         * The locale.
         */
        public String locale;
        /**
         * The extra properties.
         */
        public Map<String, Object> extraData;

        /**
         * Fills in default values and builds the configuration.
         *
         * @return the new created instance.
         */
        public ITSConfiguration buildDefault() {
            // buildDefault overwrites any fields already set on the Builder, so a fresh random
            // user id is generated on every call.
            userId = UUID.randomUUID().toString();
            language = "en";
            // Language and locale defaults differ on purpose of the code as written: texts default
            // to "en" while the locale defaults to "es".
            locale = "es";
            extraData = new HashMap<>();
            return new ITSConfiguration(this);
        }

    }

}
