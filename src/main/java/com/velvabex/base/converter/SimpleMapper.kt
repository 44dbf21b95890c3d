package com.velvabex.base.converter

/**
 * Класс представляет конвертер из одной модели в другую, с возможностью преобразования Collection-моделей
 */
abstract class SimpleMapper<From, To> : Mapper<From, To>()
