/*
 * An injectable converter that has only an empty companion object.
 */
package com.beltera.watchparty.implementation.pubnub.model

import javax.inject.Inject

class PubNubResponseConverter @Inject constructor() {

    companion object

}
