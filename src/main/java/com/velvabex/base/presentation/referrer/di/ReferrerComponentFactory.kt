/*
 * Hands out the referrer component through its provider interface, building a new one on each
 * call.
 */
package com.velvabex.base.presentation.referrer.di

fun createReferrerComponent(): ReferrerComponentProvider = ReferrerComponent.create()
