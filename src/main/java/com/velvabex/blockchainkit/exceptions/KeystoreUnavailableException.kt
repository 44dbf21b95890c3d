package com.velvabex.blockchainkit.exceptions

import java.security.KeyStoreException

/**
 * Thrown when a key operation runs while the box holds no loaded KeyStore. Being a
 * KeyStoreException, BlockchainKit reports it like any other key store failure.
 */
class KeystoreUnavailableException : KeyStoreException("KeyStore unavailable")
