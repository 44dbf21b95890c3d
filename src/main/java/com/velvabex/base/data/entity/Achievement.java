/*
 * Holds the six integer achievement levels, 0 to 5, as compile-time constants on an annotation
 * kept only in source.
 */
package com.velvabex.base.data.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Achievement {
    int BASIC = 0;
    int REGULAR = 1;
    int HUMAN = 2;
    int ANGEL = 3;
    int HUMAN_AND_TEMPLE_MASTER = 4;
    int ANGEL_AND_TEMPLE_MASTER = 5;
}
