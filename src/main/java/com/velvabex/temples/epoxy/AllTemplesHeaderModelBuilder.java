package com.velvabex.temples.epoxy;

import android.widget.RadioGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to ease building {@link AllTemplesHeaderModel} models from Java.
 */
public interface AllTemplesHeaderModelBuilder {
    AllTemplesHeaderModelBuilder titleRes(int titleRes);

    AllTemplesHeaderModelBuilder subtitleRes(int subtitleRes);

    AllTemplesHeaderModelBuilder setTitle(CharSequence title);

    AllTemplesHeaderModelBuilder setOnCheckedChanged(Function2<? super RadioGroup, ? super Integer, Unit> onCheckedChanged);
}
