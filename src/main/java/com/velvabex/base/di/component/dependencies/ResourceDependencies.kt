package com.velvabex.base.di.component.dependencies

/**
 * The resource dependency that the timeline's data component is built with; its graph reads no
 * member of it.
 */
interface ResourceDependencies
