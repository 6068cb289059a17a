package com.beltera.messages

/**
 * Stateless class without an equals override, so instances compare by identity, also as map keys.
 */
class MessageTransaction
