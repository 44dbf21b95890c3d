package com.velvabex.google.di

import com.velvabex.gsa.di.GoogleSignInComponent

/**
 * Each call to createComponent builds a new component through GsaComponent.create(); callers that need
 * one shared graph must keep the instance.
 */
interface GoogleServicesComponent : GoogleSignInComponent {

    companion object ComponentProvider {

        fun createComponent(): GoogleServicesComponent =
            GsaComponent.create()
    }
}
