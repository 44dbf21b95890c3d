/*
 * Declares an empty interface with no members to implement.
 */
package com.velvabex.qrscanner.presentation.dependencies

interface ScannerComponent
