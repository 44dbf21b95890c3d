/*
 * Three gender choices; @Keep stops code shrinking from removing or renaming them.
 */
package com.velvabex.models;

import androidx.annotation.Keep;

@Keep
public enum Gender {

    BOTH, MALE, FEMALE

}
