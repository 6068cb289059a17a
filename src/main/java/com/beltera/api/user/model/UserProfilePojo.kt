/*
 * Holds the account-level user record deserialized by Gson: identity, locale and time zone keys,
 * preferences, sync status, optional billing flags and the list of ProfilePojo entries. The seven
 * lateinit fields are required in practice, because toString, equals and hashCode read them and
 * throw if Gson left any unset, while the other fields default to null. Equality and hashing cover
 * all sixteen fields, comparing nested preferences and profiles through their own equals and
 * hashCode.
 */
package com.beltera.api.user.model

import com.google.gson.annotations.SerializedName

class UserProfilePojo {

    @SerializedName("ViewerId")
    lateinit var viewerId: String
        private set

    @SerializedName("FirstName")
    lateinit var firstName: String
        private set

    @SerializedName("LastName")
    lateinit var lastName: String
        private set

    @SerializedName("UserCountryCode")
    lateinit var userCountryCode: String
        private set

    @SerializedName("UserTimeZoneSidKey")
    lateinit var userTimeZoneSidKey: String
        private set

    @SerializedName("UserLanguageLocaleKey")
    lateinit var userLanguageLocaleKey: String
        private set

    @SerializedName("Preferences")
    var preferences: PreferencesPojo? = null
        private set

    /**
     * Read from the MyAccountStatus key; Gson maps its text onto UserSyncStatus through the enum's
     * SerializedName values.
     */
    @SerializedName("MyAccountStatus")
    lateinit var syncStatus: UserSyncStatus
        private set

    @SerializedName("SupportedLanguages")
    var supportedLanguages: List<String>? = null
        private set

    @SerializedName("Email")
    var email: String? = null
        private set

    /**
     * The nullable Boolean keeps three states, so a key absent from the JSON stays null, distinct
     * from an explicit false.
     */
    @SerializedName("PriceRiseNotificationModal")
    var priceRiseNotificationModal: Boolean? = null
        private set

    @SerializedName("HasSetPaymentMethod")
    var hasSetPaymentMethod: Boolean? = null
        private set

    @SerializedName("SourceSystem")
    var sourceSystem: String? = null
        private set

    /**
     * Kept as the raw JSON string, with no date parsing here.
     */
    @SerializedName("FirstSubscriptionDate")
    var firstSubscriptionDate: String? = null
        private set

    @SerializedName("CustomerType")
    var customerType: String? = null
        private set

    /**
     * Each element is parsed as a ProfilePojo, and the list stays null rather than empty when the
     * key is missing.
     */
    @SerializedName("profiles")
    var profiles: List<ProfilePojo>? = null
        private set

    override fun toString() = "UserProfilePojo(viewerId=$viewerId, firstName=$firstName, lastName=$lastName, userCountryCode=$userCountryCode, " +
            "userTimeZoneSidKey=$userTimeZoneSidKey, userLanguageLocaleKey=$userLanguageLocaleKey, preferences=$preferences, syncStatus=$syncStatus, " +
            "supportedLanguages=$supportedLanguages, email=$email, priceRiseNotificationModal=$priceRiseNotificationModal, " +
            "hasSetPaymentMethod=$hasSetPaymentMethod, sourceSystem=$sourceSystem, " +
            "firstSubscriptionDate=$firstSubscriptionDate, customerType=$customerType, profiles=$profiles)"

    /**
     * Checks identity first, rejects anything that is not a UserProfilePojo, then returns false at
     * the first differing field; lists compare element by element in order, using
     * ProfilePojo.equals for profiles.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UserProfilePojo) {
            if (viewerId != other.viewerId) return false
            if (firstName != other.firstName) return false
            if (lastName != other.lastName) return false
            if (userCountryCode != other.userCountryCode) return false
            if (userTimeZoneSidKey != other.userTimeZoneSidKey) return false
            if (userLanguageLocaleKey != other.userLanguageLocaleKey) return false
            if (preferences != other.preferences) return false
            if (syncStatus != other.syncStatus) return false
            if (supportedLanguages != other.supportedLanguages) return false
            if (email != other.email) return false
            if (priceRiseNotificationModal != other.priceRiseNotificationModal) return false
            if (hasSetPaymentMethod != other.hasSetPaymentMethod) return false
            if (sourceSystem != other.sourceSystem) return false
            if (firstSubscriptionDate != other.firstSubscriptionDate) return false
            if (customerType != other.customerType) return false
            if (profiles != other.profiles) return false
        } else {
            return false
        }

        return true
    }

    /**
     * Folds the sixteen fields in the same order as equals with multiplier 31, using 0 for each
     * null optional field, so a missing email and a missing customerType each contribute 0 at
     * their own position.
     */
    override fun hashCode(): Int {
        var result = viewerId.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + userCountryCode.hashCode()
        result = 31 * result + userTimeZoneSidKey.hashCode()
        result = 31 * result + userLanguageLocaleKey.hashCode()
        result = 31 * result + (preferences?.hashCode() ?: 0)
        result = 31 * result + syncStatus.hashCode()
        result = 31 * result + (supportedLanguages?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (priceRiseNotificationModal?.hashCode() ?: 0)
        result = 31 * result + (hasSetPaymentMethod?.hashCode() ?: 0)
        result = 31 * result + (sourceSystem?.hashCode() ?: 0)
        result = 31 * result + (firstSubscriptionDate?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + (profiles?.hashCode() ?: 0)
        return result
    }
}
