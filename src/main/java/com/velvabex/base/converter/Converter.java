package com.velvabex.base.converter;

/**
 * Converts model entities
 */
public abstract class Converter<From, To> {

    public abstract To map(From from);
}
