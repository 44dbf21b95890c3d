package com.velvabex.base.converter;

/**
 * class responsible for converting one model to another
 */
public abstract class ModelConverter<From, To> extends Converter<From, To> {
}
