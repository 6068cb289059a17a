/*
 * Declares the dialog's presenter contract, with a nested Factory interface that has no members.
 */
package com.beltera.privacypolicy

interface PrivacyPolicyDialogContract {

    interface Presenter {

        interface Factory {
        }
    }
}
