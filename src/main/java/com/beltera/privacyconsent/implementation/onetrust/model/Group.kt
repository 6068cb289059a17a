/*
 * Holds one consent group as read from JSON, and each field's @SerializedName gives the key that
 * Gson fills it from, private fields included. Five properties (groupDescription, groupName,
 * firstPartyCookies, customGroupId and status) can be read from outside but only set inside the
 * class. The other fourteen are seen only by equals, hashCode and toString. Two groups are equal
 * only when all nineteen fields match, so a difference in any private field also makes them
 * unequal.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

class Group {

    @SerializedName("ShowInPopup")
    private var showInPopup: Boolean? = null

    @SerializedName("Order")
    private var order: String? = null

    @SerializedName("OptanonGroupId")
    private var optanonGroupId: String? = null

    @SerializedName("Parent")
    private var parent: String? = null

    @SerializedName("ShowSubgroup")
    private var showSubgroup: Boolean? = null

    @SerializedName("ShowSubGroupDescription")
    private var showSubGroupDescription: Boolean? = null

    @SerializedName("ShowSubgroupToggle")
    private var showSubgroupToggle: Boolean? = null

    /**
     * Public getter with a private setter: callers can read the description, but only code in this
     * class or Gson's reflective field writes can change it.
     */
    @SerializedName("GroupDescription")
    var groupDescription: String? = null
        private set

    @SerializedName("GroupName")
    var groupName: String? = null
        private set

    @SerializedName("IsIabPurpose")
    private var isIabPurpose: Boolean? = null

    /**
     * Starts as an empty list. If Gson builds the object through the no-arg constructor and the
     * key is absent, readers get an empty list rather than null.
     */
    @SerializedName("FirstPartyCookies")
    var firstPartyCookies: List<FirstPartyCookie> = emptyList()
        private set

    /**
     * Typed as List<Any> because the element shape is not modelled. Equality and hashing use the
     * list's own equals and hashCode, which compare the elements in order.
     */
    @SerializedName("Hosts")
    private var hosts: List<Any> = emptyList()

    @SerializedName("PurposeId")
    private var purposeId: String? = null

    @SerializedName("CustomGroupId")
    var customGroupId: String? = null
        private set

    @SerializedName("GroupId")
    private var groupId: String? = null

    @SerializedName("Status")
    var status: String? = null
        private set

    @SerializedName("IsDntEnabled")
    private var isDntEnabled: Boolean? = null

    @SerializedName("Type")
    private var type: String? = null

    @SerializedName("DescriptionLegal")
    private var descriptionLegal: String? = null

    /**
     * Compares all nineteen fields one by one and returns false at the first mismatch. Two nulls
     * count as equal. The lists are compared by content and order, so the same cookies in a
     * different order make two groups unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Group) return false
        if (showInPopup != other.showInPopup) return false
        if (order != other.order) return false
        if (optanonGroupId != other.optanonGroupId) return false
        if (parent != other.parent) return false
        if (showSubgroup != other.showSubgroup) return false
        if (showSubGroupDescription != other.showSubGroupDescription) return false
        if (showSubgroupToggle != other.showSubgroupToggle) return false
        if (groupDescription != other.groupDescription) return false
        if (groupName != other.groupName) return false
        if (isIabPurpose != other.isIabPurpose) return false
        if (firstPartyCookies != other.firstPartyCookies) return false
        if (hosts != other.hosts) return false
        if (purposeId != other.purposeId) return false
        if (customGroupId != other.customGroupId) return false
        if (groupId != other.groupId) return false
        if (status != other.status) return false
        if (isDntEnabled != other.isDntEnabled) return false
        if (type != other.type) return false
        if (descriptionLegal != other.descriptionLegal) return false

        return true
    }

    /**
     * Folds the same nineteen fields in the same order as equals, so equal groups always hash
     * alike. Each step computes result = 31 * result + fieldHash. A null field adds 0, and an
     * empty list adds 1, which is the hash of every empty List.
     */
    override fun hashCode(): Int {
        var result = showInPopup?.hashCode() ?: 0
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (optanonGroupId?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (showSubgroup?.hashCode() ?: 0)
        result = 31 * result + (showSubGroupDescription?.hashCode() ?: 0)
        result = 31 * result + (showSubgroupToggle?.hashCode() ?: 0)
        result = 31 * result + (groupDescription?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (isIabPurpose?.hashCode() ?: 0)
        result = 31 * result + firstPartyCookies.hashCode()
        result = 31 * result + hosts.hashCode()
        result = 31 * result + (purposeId?.hashCode() ?: 0)
        result = 31 * result + (customGroupId?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (isDntEnabled?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (descriptionLegal?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all nineteen fields, private ones included, with each list printed through its own
     * toString. For the fourteen private fields, this text is the only way outside code can see
     * their values.
     */
    override fun toString(): String {
        return "Group(showInPopup=$showInPopup, order=$order, optanonGroupId=$optanonGroupId, parent=$parent," +
                " showSubgroup=$showSubgroup, showSubGroupDescription=$showSubGroupDescription," +
                " showSubgroupToggle=$showSubgroupToggle, groupDescription=$groupDescription, groupName=$groupName," +
                " isIabPurpose=$isIabPurpose, firstPartyCookies=$firstPartyCookies, hosts=$hosts, purposeId=$purposeId," +
                " customGroupId=$customGroupId, groupId=$groupId, status=$status, isDntEnabled=$isDntEnabled, type=$type," +
                " descriptionLegal=$descriptionLegal)"
    }
}
