/*
 * Wraps a list of container records, empty when built without arguments.
 */
package com.velvabex.container.model2

class ContainerList(val containers: List<ContainerDetails> = emptyList())
