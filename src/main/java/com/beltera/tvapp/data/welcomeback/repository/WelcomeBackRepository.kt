/*
 * Contract for loading the welcome-back screen text, called from coroutines.
 */
package com.beltera.tvapp.data.welcomeback.repository

interface WelcomeBackRepository {

    suspend fun loadWelcomeBackData(): WelcomeBackDto

}
