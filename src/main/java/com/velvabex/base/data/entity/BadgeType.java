/*
 * Lists the three badge type strings as constants on an annotation that is discarded after
 * compilation.
 */
package com.velvabex.base.data.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BadgeType {
    String NEW_GOLDEN = "newgolden";
    String BLUE = "blue";
    String GOLDEN = "golden";
}
