package com.velvabex.base.view

/**
 * Lets `container += disposable` be written in place of a direct call to b.
 */
operator fun h.a.b0.b.plusAssign(disposable: h.a.b0.c) {
    b(disposable)
}
