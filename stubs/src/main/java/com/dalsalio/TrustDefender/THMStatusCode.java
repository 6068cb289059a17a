// Stand-in for the TrustDefender fraud-profiling SDK, which no registry serves: written from this app's callers, not
// the vendor's code. Only the members the app calls.
package com.dalsalio.TrustDefender;

public enum THMStatusCode {
    THM_OK,
    THM_NotYet,
    THM_Invalid_Org_ID
}
