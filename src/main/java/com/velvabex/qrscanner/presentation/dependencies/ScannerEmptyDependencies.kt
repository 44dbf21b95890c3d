/*
 * Declares an empty interface, so implementers need supply nothing.
 */
package com.velvabex.qrscanner.presentation.dependencies

interface ScannerEmptyDependencies
