/*
 * Declares an Observable stream of Int ids, fetched using varargs Int arguments.
 */
package com.velvabex.base.source

import io.reactivex.Observable

interface IdSource {

    fun fetchIds(vararg args: Int): Observable<Int>
}
