/*
 * Empty generic base that the validators extend; each subclass declares its own validate.
 */
package com.velvabex.auth.factory

abstract class Validator<T>
