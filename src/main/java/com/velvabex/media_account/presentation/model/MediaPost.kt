/*
 * Sealed, parcelable base type that PhotoPost and VideoPost extend.
 */
package com.velvabex.media_account.presentation.model

import android.os.Parcelable

sealed class MediaPost : Parcelable
