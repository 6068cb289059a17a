package com.beltera.fe_native.generated

import com.beltera.fe_native.EventEnum

/**
 * Form names used by both the field completion and submission events. Each constant name is its
 * wire string with spaces removed and uppercased, e.g. "credit card form" becomes CREDITCARDFORM.
 * That rule is not reversible, because the wire strings keep their own spacing, e.g. "applepay
 * form" and "giftcode form" stay joined while "help pre chat form" stays split. Renaming a
 * constant changes the name that getValue accepts, while editing the string changes what is sent.
 * Both halves must stay unique, so adding a form means choosing a constant name that does not
 * collide with an existing one after spaces are removed.
 */
enum class FormNameFragment(private val value: String) : EventEnum {
  /**
   * form name
   */
  ADDONSELECTIONFORM("addon selection form"),

  /**
   * form name
   */
  APPLEPAYFORM("applepay form"),

  /**
   * form name
   */
  CANCELLATIONREASONFORM("cancellation reason form"),

  /**
   * form name
   */
  CHANGEPAYMENTMETHODFORM("change payment method form"),

  /**
   * form name
   */
  CREATEACCOUNTFORM("create account form"),

  /**
   * form name
   */
  CREATEDOCOMOACCOUNTFORM("create docomo account form"),

  /**
   * form name
   */
  CREDITCARDFORM("credit card form"),

  /**
   * form name
   */
  CROSSGRADEFORM("crossgrade form"),

  /**
   * form name
   */
  DAZNFREEREGISTRATIONCONFIRMATION("dazn free registration confirmation"),

  /**
   * form name
   */
  DAZNFREEUPSELLTIERSELECTIONFORM("dazn free upsell tier selection form"),

  /**
   * form name
   */
  DCBFORM("dcb form"),

  /**
   * form name
   */
  DOCOMOPINFORM("docomo pin form"),

  /**
   * form name
   */
  EDITLANGUAGEFORM("edit language form"),

  /**
   * form name
   */
  EDITPASSWORDFORM("edit password form"),

  /**
   * form name
   */
  EDITPERSONALDETAILSFORM("edit personal details form"),

  /**
   * form name
   */
  EDITZIPCODEFORM("edit zipcode form"),

  /**
   * form name
   */
  EMAILCODEVERIFICATIONFORM("email code verification form"),

  /**
   * form name
   */
  ENTERMOBILENUMBERFORM("enter mobile number form"),

  /**
   * form name
   */
  FOLLOWANDKEYMOMENTSFORM("follow and key moments form"),

  /**
   * form name
   */
  FORGOTEMAILCREDITCARDFORM("forgot email credit card form"),

  /**
   * form name
   */
  FORGOTEMAILDIRECTDEBITFORM("forgot email direct debit form"),

  /**
   * form name
   */
  FORGOTPASSWORDFORM("forgot password form"),

  /**
   * form name
   */
  GIFTCODEFORM("giftcode form"),

  /**
   * form name
   */
  GOOGLEPAYFORM("googlepay form"),

  /**
   * form name
   */
  HELPCONTACTUSFORM("help contact us form"),

  /**
   * form name
   */
  HELPPRECHATFORM("help pre chat form"),

  /**
   * form name
   */
  KLARNAPAYNOWFORM("klarna paynow form"),

  /**
   * form name
   */
  NFLPAYMENTPLANSELECTIONFORM("nfl payment plan selection form"),

  /**
   * form name
   */
  NFLRESETPASSWORDFORM("nfl reset password form"),

  /**
   * form name
   */
  NFLUSERMIGRATIONEMAILFORM("nfl user migration email form"),

  /**
   * form name
   */
  PARTNERIDVERIFICATIONFORM("partner id verification form"),

  /**
   * form name
   */
  PASSWORDVERIFICATIONCANCELLATIONFORM("password verification cancellation form"),

  /**
   * form name
   */
  PAYMENTPLANSELECTIONFORM("payment plan selection form"),

  /**
   * form name
   */
  PAYPALFORM("paypal form"),

  /**
   * form name
   */
  PINPROTECTIONRESETFORM("pin protection reset form"),

  /**
   * form name
   */
  PINPROTECTIONSETFORM("pin protection set form"),

  /**
   * form name
   */
  PINPROTECTIONTURNOFFFORM("pin protection turn off form"),

  /**
   * form name
   */
  PINPROTECTIONVERIFICATIONFORM("pin protection verification form"),

  /**
   * form name
   */
  PUBLICWATCHPARTYINTROFORM("public watchparty intro form"),

  /**
   * form name
   */
  PUBLICWATCHPARTYREPORTFORM("public watchparty report form"),

  /**
   * form name
   */
  REDEEMCODEFORM("redeem code form"),

  /**
   * form name
   */
  REGISTRATIONFORM("registration form"),

  /**
   * form name
   */
  REQUESTCANCELLATIONFORM("request cancellation form"),

  /**
   * form name
   */
  RESETPASSWORDFORM("reset password form"),

  /**
   * form name
   */
  RESTARTSUBSCRIPTIONFORM("restart subscription form"),

  /**
   * form name
   */
  RIGHTOFWITHDRAWALFORM("right of withdrawal form"),

  /**
   * form name
   */
  SECUREBILLINGADDRESSFORM("secure billing address form"),

  /**
   * form name
   */
  SECURECREDITCARDFORM("secure credit card form"),

  /**
   * form name
   */
  SIGNINFORM("signin form"),

  /**
   * form name
   */
  SIGNUPCONFIRMATIONZIPCODEFORM("signup confirmation zipcode form"),

  /**
   * form name
   */
  SIXTOWINDOBDETAILSFORM("sixtowin dob details form"),

  /**
   * form name
   */
  SIXTOWINPREDICTIONFORM("sixtowin prediction form"),

  /**
   * form name
   */
  SKYDETAILSFORM("sky details form"),

  /**
   * form name
   */
  SKYIDVERIFICATIONFORM("sky id verification form"),

  /**
   * form name
   */
  TERMINATIONWITHCAUSEFORM("termination with cause form"),

  /**
   * form name
   */
  TIERSELECTIONFORM("tier selection form"),

  /**
   * form name
   */
  TIMIDVERIFICATIONFORM("tim id verification form"),

  /**
   * form name
   */
  USERPROFILEDOBFORM("userprofile dob form"),

  /**
   * form name
   */
  USERPROFILEGENDERFORM("userprofile gender form"),

  /**
   * form name
   */
  USERPROFILEPHONEFORM("userprofile phone form"),

  /**
   * form name
   */
  YPPINVERIFICATIONFORM("yp pin verification form");

  /**
   * Expects the constant name such as "SIGNINFORM"; the wire value "signin form" throws
   * IllegalArgumentException.
   */
  override fun getValue(name: String): String = valueOf(name).value
}
