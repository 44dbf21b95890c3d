/*
 * Empty marker interface; it declares no members for implementers to supply.
 */
package com.velvabex.base.di2

interface Component
