/*
 * Maps a possibly null pojo to PersonalInformation; a null receiver gives all-null fields, and
 * gender is passed as its enum name.
 */
@file:JvmName("PersonalInformationPojoKt")

package com.beltera.api.user.model

import com.beltera.localpreferences.api.model.profile.PersonalInformation

fun PersonalInformationPojo?.toPersonalInformation(): PersonalInformation =
    PersonalInformation(this?.nickname, this?.gender?.name, this?.ageRange,this?.marketingPhoneNumber, this?.phoneCountryCode)
