package com.beltera.push.api.model

// marker interface to match the scheme of supported push notifications
interface Push
