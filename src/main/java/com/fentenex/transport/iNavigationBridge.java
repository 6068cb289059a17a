/*
 * Declares navigation targets, each pairing a lowercase wire string with a number from 0 to 4.
 */
package com.fentenex.transport;

public interface iNavigationBridge {

    /**
     * Each navigation target has a wire string and a fixed number.
     */
    public enum  NavigationType{
        /**
         * The numbers equal ordinal() here because the constants are listed from 0 through 4 in
         * order, and reordering the constants would break that match.
         */
        FIXTURE("fixture",0),
        COMPETITION("competition",1),
        TEAM("team",2),
        PARTICIPANT("participant",3),
        EXT_WEB("ext_web",4);

        private String stringValue;
        private int intValue;

        private NavigationType(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }


        /**
         * Returns the wire string, such as "ext_web", and not the constant name. Code that parses
         * names with valueOf must not rely on this value.
         */
        @Override
        public String toString() {
            return stringValue;
        }
    }
}
