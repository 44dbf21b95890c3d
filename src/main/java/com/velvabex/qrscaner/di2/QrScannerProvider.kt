/*
 * Narrow view of the scanner component that hands out the QR payment repository.
 */
package com.velvabex.qrscaner.di2

import com.velvabex.qrscaner.payment.QrRepository

interface QrScannerProvider {

    fun getPublicApiRepository(): QrRepository

}
