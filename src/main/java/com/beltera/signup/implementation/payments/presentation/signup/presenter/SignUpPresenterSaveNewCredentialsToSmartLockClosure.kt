/*
 * An RxJava mapping step that runs after a credential save attempt. Whatever the
 * CredentialSavingResult is (success, error or none), it yields a PassForward carrying the
 * SignUpResponse given at construction, so the save outcome never changes where sign-up continues.
 */
package com.beltera.signup.implementation.payments.presentation.signup.presenter

import com.beltera.authorization.model.CredentialSavingResult
import com.beltera.session.api.api.signup.model.SignUpResponse
import io.reactivex.rxjava3.functions.Function

class SignUpPresenterSaveNewCredentialsToSmartLockClosure(private val signUpResponse: SignUpResponse) :
    Function<CredentialSavingResult, SignUpPresenter.CredentialsSavingResultAction.PassForward> {
    /**
     * A when used as an expression must be exhaustive without else, so adding a new result subtype
     * breaks compilation here until it is listed.
     */
    override fun apply(result: CredentialSavingResult): SignUpPresenter.CredentialsSavingResultAction.PassForward =
        when (result) {
            is CredentialSavingResult.Success,
            is CredentialSavingResult.Error,
            is CredentialSavingResult.None -> SignUpPresenter.CredentialsSavingResultAction.PassForward(
                signUpResponse
            )
        }
}
