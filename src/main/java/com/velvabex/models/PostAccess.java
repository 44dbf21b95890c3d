/*
 * Two access levels for a post; the enum is marked deprecated.
 */
package com.velvabex.models;

@Deprecated
public enum PostAccess {EVERYONE, FAMILY}
