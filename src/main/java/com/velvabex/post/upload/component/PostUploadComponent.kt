/*
 * Declares the upload feature's component: what it provides, the dependencies type it needs, and
 * injection into UploadPostService.
 */
package com.velvabex.post.upload.component

import com.velvabex.post.upload.UploadPostService

interface PostUploadComponent : PostUploadProvisions {

    interface Dependencies : PostUploadDependencies

    fun inject(postUploadService: UploadPostService)

}
