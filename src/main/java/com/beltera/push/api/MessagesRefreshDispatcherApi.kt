package com.beltera.push.api

import com.beltera.push.api.model.messages.MessagesRefresh

/**
 * Dispatcher that is specialised for MessagesRefresh pushes.
 */
interface MessagesRefreshDispatcherApi : PushDispatcher<MessagesRefresh>
