package com.velvabex.temples.epoxy;

/**
 * A builder interface to ease building {@link Top100TemplesHeaderModel} models from Java.
 */
public interface Top100TemplesHeaderModelBuilder {
    Top100TemplesHeaderModelBuilder titleRes(int titleRes);

    Top100TemplesHeaderModelBuilder subtitleRes(int subtitleRes);

    Top100TemplesHeaderModelBuilder setTitle(CharSequence title);
}
