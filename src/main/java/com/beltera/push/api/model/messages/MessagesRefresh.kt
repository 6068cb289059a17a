package com.beltera.push.api.model.messages

import com.beltera.push.api.model.Push

// Message come from `_uamid` reserved key
object MessagesRefresh : Push
