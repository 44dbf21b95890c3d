/*
 * Callback through which a target controller learns which rule key was accepted.
 */
package com.velvabex.gdpr.di.injector

interface SingleGdprListener {

    fun openRule(ruleKey: Int)

}
