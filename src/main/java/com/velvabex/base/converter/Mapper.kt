package com.velvabex.base.converter

/**
 * Класс представляет конвертер из одной модели в другую.
 * Можно использовать для конвертации списков.
 */
abstract class Mapper<From, To> {
    abstract fun map(from: From): To

    /**
     * Keeps input order. onEach sees each result right after it is converted. An empty list gives
     * an empty list.
     */
    fun map(froms: List<From>, onEach: ((To) -> Unit)? = null): List<To> =
            froms.mapTo(ArrayList(froms.size), {
                val result = map(it)
                onEach?.invoke(result)
                result
            })

    fun mapList(froms: List<From>, onEach: ((To) -> Unit)? = null): List<To> = map(froms, onEach)
}
