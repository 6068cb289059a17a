package com.beltera.tvapp.signup.account

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds viewModel as the receiver. If it is null, invoke throws on the cast.
 */
class ValidateFirstNameFunction(viewModel: AccountCreationViewModel?) : FunctionReferenceImpl(
    1,
    viewModel,
    AccountCreationViewModel::class.java,
    "validateFirstName",
    "validateFirstName(Ljava/lang/String;)Z",
    0
), Function1<String, Boolean>
{
    override fun invoke(string: String): Boolean =
        (this.receiver as AccountCreationViewModel).validateFirstName(string)
}
