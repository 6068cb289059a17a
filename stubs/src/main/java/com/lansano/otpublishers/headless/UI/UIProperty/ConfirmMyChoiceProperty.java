// Stand-in for the OneTrust headless SDK (renamed here com.lansano.otpublishers), which no registry serves:
// written from this app's callers, not the vendor's code; only the members the app calls.
package com.lansano.otpublishers.headless.UI.UIProperty;

/** UI settings of one SDK view; the app only passes it along. */
public class ConfirmMyChoiceProperty {
}
