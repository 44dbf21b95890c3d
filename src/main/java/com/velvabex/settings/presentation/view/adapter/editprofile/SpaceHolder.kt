package com.velvabex.settings.presentation.view.adapter.editprofile

import com.velvabex.base.epoxy.BaseEpoxyHolder

/**
 * Adds no members or behaviour to BaseEpoxyHolder.
 */
class SpaceHolder : BaseEpoxyHolder()
