/*
 * Builds a new SearchComponent on every call and returns it as its provider interface.
 */
package com.velvabex.search.di

fun getComponent(): SearchComponentProvider = SearchComponent.create()
