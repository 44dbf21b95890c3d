/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package com.velvabex.navigation.dependencies

interface NavigationDependencies
