package com.velvabex.base.converter

/**
 * Класс представляет конвертер из одной модели в другую на основе MapperBase, без логики Mapper.
 */
abstract class WrappedMapper<From, To> : MapperBase<From, To>() {

    /** Maps a value that may be absent; an absent value maps to null. */
    abstract fun map(from: From?): To?
}
