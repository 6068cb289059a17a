/*
 * Wraps the repository's getDocomoPin call as an injectable, invokable use case that returns the
 * repository's sign-in model as is.
 */
package com.beltera.tvapp.truedomain.docomosignin.usecase

import com.beltera.tvapp.truedomain.docomosignin.model.DocomoSignInModel
import com.beltera.tvapp.truedomain.docomosignin.repository.DocomoPinPairRepository

import javax.inject.Inject

/**
 * Returns the docomo sign-in model provided by the repository.
 */
class GetDocomoSignInModelUseCase @Inject constructor(private val docomoPinPairRepository: DocomoPinPairRepository) {
    /**
     * Nothing is caught here, so any exception from getDocomoPin reaches the caller.
     */
    suspend operator fun invoke(): DocomoSignInModel = docomoPinPairRepository.getDocomoPin()
}
