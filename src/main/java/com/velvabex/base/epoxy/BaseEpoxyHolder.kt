/*
 * Keeps the item view that Epoxy passes to bindView as the holder's root. Subclasses declare child
 * views as delegated properties that find themselves in that root on first read and keep the
 * result.
 */
package com.velvabex.base.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlinx.android.extensions.LayoutContainer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Base Epoxy holder class which keeps the bound item view as [containerView]
 * and resolves child views lazily through property delegates.
 */

abstract class BaseEpoxyHolder : EpoxyHolder(), LayoutContainer {

    override lateinit var containerView: View

    private val view: View
        get() = containerView

    override fun bindView(itemView: View) {
        containerView = itemView
    }

    /**
     * A failed lookup throws IllegalStateException naming the ID and property. Read these
     * properties only after bindView, because containerView is lateinit until then.
     */
    protected fun <V : View> viewById(id: Int): ReadOnlyProperty<BaseEpoxyHolder, V> = ViewProperty { holder, property ->

        holder.view.findViewById<V>(id)
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
    }


    private class ViewProperty<V>(private val initializer: (BaseEpoxyHolder, KProperty<*>) -> V) : ReadOnlyProperty<BaseEpoxyHolder, V> {
        private object UnsetValue

        /**
         * UnsetValue marks a view not yet looked up, so a found view is cached and never fetched
         * again, even if bindView later sets a different root.
         */
        private var value: Any? = UnsetValue

        override fun getValue(thisRef: BaseEpoxyHolder, property: KProperty<*>): V {
            if (value == UnsetValue) {
                value = initializer(thisRef, property)
            }

            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }
}
