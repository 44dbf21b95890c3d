/*
 * Holds a hash string paired with a signature string, set only through the constructor.
 */
package com.velvabex.blockchain.base.data.entity;

import androidx.annotation.Keep;

@Keep
public class AccountTxHash {
    private String hash;
    private String sig;

    public AccountTxHash(String hash, String sig) {
        this.hash = hash;
        this.sig = sig;
    }
}
