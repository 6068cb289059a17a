/*
 * Maps each known sport to the asset id string that identifies it, with UNKNOWN as the fallback
 * entry.
 */
package com.beltera.tvapp.domain.rails.model

enum class SportId(val assetId: String) {
    AMERICAN_FOOTBALL("9ita1e50vxttzd1xll3iyaulu"),
    BASEBALL("e2n4bo41sw91dx98if05lse25"),
    BASKETBALL("ayp4nebmprfbvzdsisazcw74y"),
    BOXING("2x2oqzx60orpoeugkd754ga17"),
    CYCLING("e5blmerqor2kh5cyvn6j76trz"),
    DARTS("3e7e88y5uktwvipmq7gh0407s"),
    FIELD_HOCKEY("1hwn9cyb8b73lfnpamtw1hqa3"),
    FOOTBALL("289u5typ3vp4ifwh5thalohmq"),
    HANDBALL("82p89moh2algnznvtcho5hyt7"),
    INDOOR_AMERICAN_FOOTBALL("anm67xd9mrmetskn0agine5v2"),
    LUGE("cqpx36iq3132jh1r3afdmkavj"),
    MOTORSPORT("133bpwlb1r12vgyqtkruxq0z7"),
    SNOOKER("8aw76xpiqobahbt3moex1tf76"),
    TENNIS("4rheplujt9zryv3fqvtu1jpah"),
    UFC("53wethrd3bk01jif9w7xvong6"),
    WWE("25z21evc6o0aewxnhyu2dzyrc"),
    /**
     * The asset id of UNKNOWN is the literal "unknown", so getForAssetId("unknown") also returns
     * UNKNOWN.
     */
    UNKNOWN("unknown"),
    ;

    companion object {
        /**
         * Scans every constant for an exact, case-sensitive match. A null or unlisted id returns
         * UNKNOWN rather than throwing.
         */
        fun getForAssetId(assetId: String?) = values().firstOrNull { it.assetId == assetId } ?: UNKNOWN
    }
}
