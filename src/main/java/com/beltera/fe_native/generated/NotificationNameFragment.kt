/*
 * Maps each notification-name constant to a lowercase, space-separated text string and exposes
 * that text through the EventEnum contract. A caller passes a constant's name as a String to
 * getValue. The method resolves that name with the enum's generated valueOf and returns the text
 * stored on the matching constant. Because getValue ignores the constant it is called on, any
 * entry gives the same answer for the same name, so one fixed entry can serve as the lookup
 * handle. No state is shared beyond the immutable value each constant carries, and no call order
 * is needed.
 */
package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * The constructor's value is private, so outside code can reach a constant's text only through
 * getValue. Apart from that method, the enum has only what Kotlin generates for every enum: name,
 * ordinal, entries, values and valueOf.
 */
enum class NotificationNameFragment(private val value: String): EventEnum {

    /**
     * In entries like this one, the constant name is the text uppercased with its spaces removed,
     * so ACTIVATEPINPROTECTION carries "activate pin protection". The mapping runs only one way:
     * getValue needs the constant name. Passing the text itself, such as "activate pin
     * protection", finds no constant, because valueOf matches names exactly, including spaces and
     * case.
     */
    ACTIVATEPINPROTECTION("activate pin protection"),
    ACTIVEPAIDPORTABILITYAVAILABLE("active paid portability available"),
    ADDONPURCHASEABANDON("addon purchase abandon"),
    ADDONPURCHASEFAILURE("addon purchase failure"),
    ADDONPURCHASENOTELIGIBLE("addon purchase not eligible"),
    ADDONPURCHASENOTFOUND("addon purchase not found"),
    ADDONPURCHASESUCCESS("addon purchase success"),
    ADDONRENEWSUBSCRIPTION("addon renew subscription"),
    ADSCONSENTFIRSTLAYER("ads consent first layer"),
    ADSCONSENTSECONDLAYER("ads consent second layer"),
    AGEVERIFICATIONMARKETINGCONSENT("age verification marketing consent"),
    ANNUALPAYMENTPLANDETAILS("annual payment plan details"),
    AUTORETRYCDNROTATIONFAILED("auto retry cdn rotation failed"),
    AUTOSIGNINFAIL("auto signin fail"),
    BLOCKEDBYMODERATOR("blocked by moderator"),
    BOKUBUNDLEEXISTINGSUBSCRIPTION("boku bundle existing subscription"),
    CANCELDOWNGRADE("cancel downgrade"),
    CANCELSUBSCRIPTIONADDONREMINDER("cancel subscription addon reminder"),
    CANCELSUBSCRIPTIONVERIFYPASSWORD("cancel subscription verify password"),
    CHANGEPAYMENTMETHODSUCCESS("change payment method success"),
    CODEANDPRODUCTREDEMPTIONMISMATCHED("code and product redemption mismatched"),
    CONCURRENCYREMINDER("concurrency reminder"),
    CONCURRENCYREMINDERUPGRADEAVAILABLE("concurrency reminder upgrade available"),
    CONCURRENCYUPGRADECANCELLATION("concurrency upgrade cancellation"),
    CONCURRENCYUPGRADECONFIRMATION("concurrency upgrade confirmation"),
    CONTACTTODOWNGRADE("contact to downgrade"),
    CREDITCARDPAYMENTFAILED("credit card payment failed"),
    CROSSGRADECONFIRMDATE("crossgrade confirm date"),
    CROSSGRADECONFIRMATION("crossgrade confirmation"),
    CROSSGRADESUCCESS("crossgrade success"),
    DAZNBETAGEVERIFICATION("dazn bet age verification"),
    DAZNBETYOURACCOUNTINFO("dazn bet your account info"),
    DAZNFREEREGISTRATION("dazn free registration"),
    DAZNFREEREGISTRATIONCONFIRMATION("dazn free registration confirmation"),
    DEEPLINKREDEEMNOTELEGIBLE("deeplink redeem not elegible"),
    DELETEDBYMODERATOR("deleted by moderator"),
    DEVMODEDEVICEGUID("dev mode device guid"),
    EDITRESTARTDATESUCCESS("edit restart date success"),
    EMAILMARKETINGLEARNMORE("email marketing learn more"),
    EMAILMARKETINGOPTOUT("email marketing opt out"),
    EMAILVERIFICATIONCATALOG("email verification catalog"),
    EMAILVERIFICATIONMYACCOUNT("email verification myaccount"),
    EVENTREMINDERCANCELLATIONINSTRUCTIONS("event reminder cancellation instructions"),
    EXISTINGACCOUNTDETECTED("existing account detected"),
    EXITAPPCONFIRMATION("exit app confirmation"),
    FIBACOURTSIDECONFIRMATION("fiba courtside confirmation"),
    FIBACOURTSIDEPROMO("fiba courtside promo"),
    FORGOTEMAILNOTAVAILABLE("forgot email not available"),
    FREETRIALABUSE("free trial abuse"),
    FROZENPORTABILITYAVAILABLE("frozen portability available"),
    GFKEEPFROMCANCELSUMMARY("gf keep from cancel summary"),
    INSTALMENTPAYMENTPLANDETAILS("instalment payment plan details"),
    INTERNETCONNECTIONISSUE("internet connection issue"),
    KEEPFROMCANCELLINGSUCCESS("keep from cancelling success"),
    KEEPFROMPAUSINGSUCCESS("keep from pausing success"),
    LALIGASEGUNDACONFIRMATION("laligasegunda confirmation"),
    LIGASEGUNDAPROMO("liga segunda promo"),
    LWACANNOTLINKTHEACCOUNT("lwa can not link the account"),
    LWAENTITLEMENTCHANGE("lwa entitlement change"),
    LWAREVERTSUBSCRIPTIONCANCEL("lwa revert subscription cancel"),
    LWAUNPAUSESUBSCRIPTION("lwa unpause subscription"),
    MERCHFANATICSPROMO("merch fanatics promo"),
    MISSINGAUTHTOKEN("missing auth token"),
    MONTHLYPAYMENTPLANDETAILS("monthly payment plan details"),
    NFLBUYGAMEPASS("nfl buy game pass"),
    NFLCANCELSUBSCRIPTION("nfl cancel subscription"),
    NFLCONFIRMGAMEPASSDETAILS("nfl confirm game pass details"),
    NFLFREEREGISTRATION("nfl free registration"),
    NFLGPICONFIRMATION("nfl gpi confirmation"),
    NFLMARKETINGLEARNMORE("nfl marketing learn more"),
    NFLMARKETINGOPTOUT("nfl marketing opt out"),
    NFLREDEEMCODEPAC("nfl redeem code pac"),
    NFLREDEEMCODESAC("nfl redeem code sac"),
    NFLSIGNIN("nfl sign in"),
    NFLWHATSINCLUDEDSEASONPRO("nfl whats included season pro"),
    NFLWHATSINCLUDEDWEEKLYPRO("nfl whats included weekly pro"),
    NOPAYMENTMETHODAVAILABLE("no payment method available"),
    NOSUBSCRIPTIONTOCANCEL("no subscription to cancel"),
    PAGETIMEOUT("page timeout"),
    PARTNERBILLINGMIGRATIONCONFIRMATION("partner billing migration confirmation"),
    PARTNERBILLINGMIGRATIONSUCCESS("partner billing migration success"),
    PAUSESUBSCRIPTIONADDONREMINDER("pause subscription addon reminder"),
    PAUSESUBSCRIPTIONSUCCESS("pause subscription success"),
    PAYMENTMETHODEXPIRESSOON("payment method expires soon"),
    /**
     * Digits stay in both forms, so PAYMENTUNAVAILABLEFOR3PP and its text "payment unavailable for
     * 3pp" differ only in case and spacing.
     */
    PAYMENTUNAVAILABLEFOR3PP("payment unavailable for 3pp"),
    PERSONALDETAILSDOCOMOREDIRECT("personal details docomo redirect"),
    PERSONALISATIONOPTOUT("personalisation opt out"),
    PGATOURCONFIRMATION("pga tour confirmation"),
    PGATOURPROMO("pga tour promo"),
    PPVPROMOBANNER("ppv promo banner"),
    PPVRENEWSUBSCRIPTION("ppv renew subscription"),
    PPVUPSELL("ppv upsell"),
    PPVUPSELLCONFIRMATION("ppv upsell confirmation"),
    PRICERISECANCELLATION("price rise cancellation"),
    PRICERISECONSENT("price rise consent"),
    PWPCONNECTIONISSUE("pwp connection issue"),
    PWPFAILEDTOSYNC("pwp failed to sync"),
    PWPHIDDEN("pwp hidden"),
    PWPMESSAGEFAIL("pwp message fail"),
    QUEBECRENEWALAVAILABILITYNOTIFICATION("quebec renewal availability notification"),
    RALLYTVCONFIRMATION("rally tv confirmation"),
    RALLYTVPROMO("rally tv promo"),
    /**
     * Inserting, removing or reordering entries shifts each constant's ordinal and the order of
     * entries and values(). Lookups through getValue go by name and are unaffected by that.
     * Renaming a constant, though, makes valueOf reject the old name wherever it is still passed
     * in.
     */
    REACTIVATESUBSCRIPTION("reactivate subscription"),
    REDEEMCODECONFIRMATION("redeem code confirmation"),
    REDEEMCODESUCCESS("redeem code success"),
    REDEEMNOTELEGIBLE("redeem not elegible"),
    REDIRECTCONFIRMATION("redirect confirmation"),
    REMINDERSREQUIREMOBILEDEVICE("reminders require mobile device"),
    REMOVEPHONENUMBER("remove phone number"),
    REMOVEREGISTEREDDEVICE("remove registered device"),
    REPORTABUSEFAIL("report abuse fail"),
    RESTARTNOWSUBSCRIPTIONCONFIRMATION("restart now subscription confirmation"),
    RESTARTNOWSUBSCRIPTIONSUCCESS("restart now subscription success"),
    RETENTIONCONFIRMATION("retention confirmation"),
    SAFEMODEAVAILABLE("safe mode available"),
    SAFEMODEEND("safe mode end"),
    SIGNINDENIEDFROZENUSER("sign in denied frozen user"),
    SIGNINDENIEDPARTIALUSER("sign in denied partial user"),
    SIGNOUTALLDEVICESCONFIRMATION("sign out all devices confirmation"),
    SIGNOUTCONFIRMATION("sign out confirmation"),
    SIGNOUTSINGLEDEVICECONFIRMATION("sign out single device confirmation"),
    SIXTOWINNOTIFICATIONENABLING("sixtowin notification enabling"),
    SKYACTIVATECHANNEL("sky activate channel"),
    SKYCOLLECTCARDDETAILS("sky collect card details"),
    SKYPURCHASEPPVCONFIRMATION("sky purchase ppv confirmation"),
    SUBSCRIPTIONCANCELATIONREMINDER("subscription cancelation reminder"),
    SUBSCRIPTIONUPDATECONFIRMATION("subscription update confirmation"),
    SUSPENDEDBYMODERATOR("suspended by moderator"),
    SWITCHVIDEOTYPE("switch video type"),
    /**
     * Short words stay spelled out in the text, as in "t and c", so TANDCCHANGEOPTINCOUNTRIES is
     * the text with its spaces dropped rather than an abbreviation of it.
     */
    TANDCCHANGEOPTINCOUNTRIES("t and c change optin countries"),
    TANDCCHANGEOPTOUTCOUNTRIES("t and c change optout countries"),
    TERMSANDCONDITIONS("terms and conditions"),
    TICKETINGDAIMANIPROMO("ticketing daimani promo"),
    TIERPURCHASENOTFOUND("tier purchase not found"),
    TIERSELECTIONCHANGEFORACCESSCODE("tier selection change for access code"),
    TIERUPGRADE3PPREDIRECT("tier upgrade 3pp redirect"),
    TIVUSATCONCURRENCYREMINDER("tivusat concurrency reminder"),
    TIVUSATCONCURRENCYREMINDERUPGRADEAVAILABLE("tivusat concurrency reminder upgrade available"),
    TIVUSATERROR("tivusat error"),
    TWOFAENTERVERIFICATIONCODE("twofa enter verification code"),
    TWOFAVERIFICATIONFAILED("twofa verification failed"),
    TWOFAVERIFICATIONSUCCESS("twofa verification success"),
    TWOFAVERIFYDEVICE("twofa verify device"),
    UNFOLLOWCONFIRMATION("unfollow confirmation"),
    UPDATEANNUALRENEWALCONSENT("update annual renewal consent"),
    UPDATEMARKETINGCONSENTDETAILS("update marketing consent details"),
    USERPROFILEDOBSELECTION("userprofile dob selection"),
    USERPROFILEEMAILVERIFICATION("userprofile email verification"),
    USERPROFILEGENDERSELECTION("userprofile gender selection"),
    USERPROFILEPHONESELECTION("userprofile phone selection"),
    USERPROFILESETUPSUCCESS("userprofile setup success"),
    VERIFYCODEADDONEXCLUSION("verify code addon exclusion"),
    VERIFYCODESUCCESS("verify code success"),
    VERIFYDEEPLINKCODESUCCESS("verify deeplink code success"),
    WATCHPARTYTERMSOFUSE("watch party terms of use"),
    WELCOMEBACK("welcome back"),
    WELCOMEPARTNERSHIP("welcome partnership"),
    YPAGEVERIFICATION("yp age verification"),
    /**
     * The semicolon after the last entry ends the constant list, and Kotlin requires it here
     * because a member function follows.
     */
    YPPINSETUP("yp pin setup");

    /**
     * Takes a constant's name, not its text, and returns the text. For example,
     * getValue("WELCOMEBACK") returns "welcome back" whichever constant it is called on, because
     * the receiver plays no part in the lookup.
     */
    override fun getValue(name: String): String {
        // valueOf is case-sensitive and throws IllegalArgumentException when no constant has
        // exactly the given name. Inputs such as "welcomeback" or "welcome back" therefore throw,
        // so callers must pass the exact uppercase name or be ready to handle the exception.
        return valueOf(name).value
    }
}
