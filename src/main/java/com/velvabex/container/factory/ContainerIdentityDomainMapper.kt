/*
 * Reduces a ContainerIdentity to a ContainerShort that holds only its id and name, passed in that
 * order.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model.ContainerIdentity
import com.velvabex.container.model2.ContainerShort

class ContainerIdentityDomainMapper : SimpleMapper<ContainerIdentity, ContainerShort>() {
    override fun map(from: ContainerIdentity): ContainerShort {
        return ContainerShort(from.id, from.name)
    }
}
