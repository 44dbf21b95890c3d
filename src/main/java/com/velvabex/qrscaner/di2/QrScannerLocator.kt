/*
 * Entry point that builds the scanner component and exposes it as a provider.
 */
package com.velvabex.qrscaner.di2

fun getQrScannerProvider(): QrScannerProvider {
    return QrScannerComponent.create()
}
