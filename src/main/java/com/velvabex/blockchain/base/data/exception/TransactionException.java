/*
 * Checked exception that carries only a text message and no cause.
 */
package com.velvabex.blockchain.base.data.exception;

import androidx.annotation.Keep;

@Keep
public class TransactionException extends Exception {
    public TransactionException(String msg) {
        super(msg);
    }
}
