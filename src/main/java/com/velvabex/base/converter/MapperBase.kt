package com.velvabex.base.converter

/**
 * Базовый класс конвертера из одной модели в другую.
 */
abstract class MapperBase<From, To>
