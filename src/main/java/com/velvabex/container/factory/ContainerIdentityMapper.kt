/*
 * Turns the cache-layer ContainerIdentity into the model ContainerIdentity with the same id and
 * name. The alias ContainerIdentityApiModel is needed because both classes share a name.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model.ContainerIdentity
import com.velvabex.container.cache.ContainerIdentity as ContainerIdentityApiModel

class ContainerIdentityMapper : SimpleMapper<ContainerIdentityApiModel, ContainerIdentity>() {
    override fun map(from: ContainerIdentityApiModel): ContainerIdentity {
        return ContainerIdentity(from.id, from.name)
    }
}
