/*
 * Unchecked exception that carries an integer status code and no message.
 */
package com.velvabex.ads.data.net.exception

class AdsApiException(val statusCode: Int) : RuntimeException() {

    companion object

}
