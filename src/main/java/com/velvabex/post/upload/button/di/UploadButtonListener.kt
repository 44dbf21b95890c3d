package com.velvabex.post.upload.button.di

/**
 * Listener the presenter registers on the upload button view.
 */
interface UploadButtonListener
