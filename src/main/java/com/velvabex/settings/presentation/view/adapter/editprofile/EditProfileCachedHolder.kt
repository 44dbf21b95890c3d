/*
 * Empty Epoxy holder that adds nothing to BaseEpoxyHolder.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile

import com.velvabex.base.epoxy.BaseEpoxyHolder

class EditProfileCachedHolder : BaseEpoxyHolder()
