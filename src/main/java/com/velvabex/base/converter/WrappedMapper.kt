package com.velvabex.base.converter

/**
 * Класс представляет конвертер из одной модели в другую на основе MapperBase, без логики Mapper.
 */
abstract class WrappedMapper<From, To> : MapperBase<From, To>()
