package com.velvabex.models;

import android.support.annotation.Keep;

@Keep
public enum Gender {

    BOTH, MALE, FEMALE

}
