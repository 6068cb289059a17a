package com.beltera.tvapp.signup.account

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds viewModel as the receiver. If it is null, invoke throws on the cast.
 */
class ValidateLastNameFunction(viewModel: AccountCreationViewModel?) : FunctionReferenceImpl(
    1,
    viewModel,
    AccountCreationViewModel::class.java,
    "validateLastName",
    "validateLastName(Ljava/lang/String;)Z",
    0
), Function1<String, Boolean>
{
    override fun invoke(string: String): Boolean =
        (this.receiver as AccountCreationViewModel).validateLastName(string)

}
