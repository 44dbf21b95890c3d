/*
 * Groups a container's statistics with a master profile and an ownership flag; collecting and
 * treasuryReady default to false when omitted.
 */
package com.velvabex.container.presentation.summary

import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.container.presentation.model.MasterProfileViewModel

class ContainerSummary(
        val templeInfo: ContainerStatisticViewModel,
        val masterInfo: MasterProfileViewModel,
        val owned: Boolean,
        val collecting: Boolean = false,
        val treasuryReady: Boolean = false
)
