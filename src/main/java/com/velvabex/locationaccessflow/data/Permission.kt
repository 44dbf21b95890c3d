/*
 * Models runtime permissions as either one manifest permission string or a list of them. Shared
 * predefined instances live in the companion object.
 */
package com.velvabex.locationaccessflow.data

import android.Manifest

sealed class Permission {

    class Single(val value: String) : Permission()

    class Group(val permissions: List<Single>) : Permission()

    companion object {
        val camera = Single(Manifest.permission.CAMERA)
        val recordAudio = Single(Manifest.permission.RECORD_AUDIO)
        val readContacts = Single(Manifest.permission.READ_CONTACTS)
        val writeExternalStorage = Single(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /**
         * Read-storage and both location entries are private, so outside code reaches them only
         * through storageGroup and locationGroup.
         */
        private val readExternalStorage = Single(Manifest.permission.READ_EXTERNAL_STORAGE)
        private val accessFineLocation = Single(Manifest.permission.ACCESS_FINE_LOCATION)
        private val accessCoarseLocation = Single(Manifest.permission.ACCESS_COARSE_LOCATION)

        val storageGroup = Group(listOf(writeExternalStorage, readExternalStorage))
        val locationGroup = Group(listOf(accessFineLocation, accessCoarseLocation))
    }
}
