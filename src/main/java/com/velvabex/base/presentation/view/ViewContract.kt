/*
 * Marker interface that BaseView implements; it declares no members.
 */
package com.velvabex.base.presentation.view

interface ViewContract
