/*
 * A single shared registry holds weak references to callbacks and holders under matching string
 * keys. notifyBind and notifyUnbind pass an Epoxy view type to every live callback whose layoutId
 * equals it.
 */
package com.velvabex.base.epoxy

import java.lang.ref.WeakReference

/**
 * This class holds EpoxyCallback and EpoxyHolder instances
 * and gives an opportunity to bind data to them by layout resource id
 */

class CallbackRegistry {

    companion object {

        /**
         * This instance is created eagerly when the companion loads, so getInstance always returns
         * the same object.
         */
        private val instance: CallbackRegistry = CallbackRegistry()


        @Synchronized
        fun getInstance(): CallbackRegistry {
            return instance
        }
    }

    private val callbacks = hashMapOf<String, WeakReference<EpoxyCallback>>()
    private val holders = hashMapOf<String, WeakReference<BaseEpoxyHolder>>()


    fun notifyBind(viewType: Int) {
        // Callbacks whose referent has been collected are skipped. A holder that is missing under
        // the same key, or already collected, is passed on as null.
        callbacks.forEach { callback ->
            callback.value.get()?.let { safeCallback ->
                if (safeCallback.layoutId() == viewType) {
                    val epoxyHolder = holders[callback.key]?.get()
                    safeCallback.bindCallback(epoxyHolder)
                }

            }
        }
    }

    fun notifyUnbind(viewType: Int) {
        callbacks.forEach { callback ->
            callback.value.get()?.let { safeCallback ->
                if (safeCallback.layoutId() == viewType) {
                    val epoxyHolder = holders[callback.key]?.get()
                    safeCallback.unbindCallback(epoxyHolder)
                }

            }
        }
    }

    override fun toString(): String {
        return "CallbackMap -> " + callbacks.size
    }
}
