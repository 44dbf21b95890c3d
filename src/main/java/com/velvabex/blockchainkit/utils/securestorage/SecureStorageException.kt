package com.velvabex.blockchainkit.utils.securestorage

class SecureStorageException(message: String) : Exception(message)
