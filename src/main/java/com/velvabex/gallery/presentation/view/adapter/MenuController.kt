/*
 * Builds the gallery's create menu as an Epoxy list: each setData call runs buildModels, which
 * adds a header, an optional folder filter, the camera model and one model per gallery item, in
 * that order. Permission flags, camera readiness, coverage and postPrice are held as state, and
 * changing them calls setData again with the current data so the list rebuilds. The lateinit
 * models must be assigned before the first build, because every build configures them and adds
 * them.
 */
package com.velvabex.gallery.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.camerakit.CameraListener
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.presentation.view.adapter.model.CameraCreateMenuModel
import com.velvabex.gallery.presentation.view.adapter.model.CreateEpisodeModel
import com.velvabex.gallery.presentation.view.adapter.model.CreateTextCardModel
import com.velvabex.gallery.presentation.view.adapter.models.FolderFilterModel
import com.velvabex.gallery.presentation.view.adapter.model.GalleryItemModel
import com.velvabex.gallery.presentation.view.adapter.model.HeaderCreateMenuModel
import com.velvabex.gallery.presentation.view.adapter.model.HeaderMenuDefaultModel

/**
 * Acting as a CameraListener lets camera attach and detach flip cameraReady and rebuild the list.
 */
class MenuController : TypedEpoxyController<List<GalleryItem>>(), CameraListener {

    var menuControllerCallback: MenuControllerCallback? = null
    var gridCellSize: Int = 0
    var coverage: Int = 0
        set(coverage) {
            field = coverage
            val data = currentData
            if (data != null) {
                setData(data)
            }
        }
    /**
     * The default of -1 is passed as is to the folder filter; like coverage, a change rebuilds the
     * list only once data exists.
     */
    var postPrice: Int = -1
        set(postPrice) {
            field = postPrice
            val data = currentData
            if (data != null) {
                setData(data)
            }
        }
    var galleryFolderName: String = ""
    /**
     * Only "menu_type_media_account" is checked, and it lets the folder filter show under the
     * default header.
     */
    var menuContentType: String = "menu_type_all"
    // 0 shows the full create menu header, 1 only the default header
    var menuViewState: Int = 1

    lateinit var headerCreateMenuViewModel: HeaderCreateMenuModel

    lateinit var createTextCardViewModel: CreateTextCardModel

    lateinit var createEpisodeViewModel: CreateEpisodeModel

    lateinit var folderFilterViewModel: FolderFilterModel

    lateinit var cameraCreateMenuViewModel: CameraCreateMenuModel

    private var cameraPermissionGranted: Boolean = false
    private var audioPermissionGranted: Boolean = false
    private var galleryPermissionGranted: Boolean = false
    private var cameraReady: Boolean = false

    override fun attachCamera() {
        cameraReady = true
        setData(currentData)
    }

    override fun detachCamera() {
        // The camera is released before the flag drops and the rebuild runs, so the rebuilt camera
        // model sees cameraReady false.
        cameraCreateMenuViewModel.releaseCamera()
        cameraReady = false
        setData(currentData)
    }

    fun setPermissions(cameraPermissionGranted: Boolean, audioPermissionGranted: Boolean, galleryPermissionGranted: Boolean) {
        this.cameraPermissionGranted = cameraPermissionGranted
        this.audioPermissionGranted = audioPermissionGranted
        this.galleryPermissionGranted = galleryPermissionGranted
        // All three flags are stored before a single rebuild, so one pass reflects every change.
        setData(currentData)
    }

    override fun buildModels(data: List<GalleryItem>?) {
        addMenuType()
        addFolderFilterModel()
        addCameraMenuViewModel()
        addGalleryItemModels(data)
    }

    private fun addMenuType() {
        // Any value other than 0 or 1 adds no header at all.
        when (menuViewState) {
            0 -> addFullMenuHeader()
            1 -> addHeaderMenuDefaultModel()
        }
    }

    private fun addFullMenuHeader() {
        addHeaderMenuModel()
        addCreateEpisodeModel()
        addCreateTextCardModel()
    }

    private fun addFolderFilterModel() {
        folderFilterViewModel.folderName(galleryFolderName)
        folderFilterViewModel.postPrice(postPrice)
        folderFilterViewModel.callback(menuControllerCallback)
        // With gallery permission, menuViewState 1 and type "menu_type_all", the filter is left
        // out; with type "menu_type_media_account" it is added. Without gallery permission it is
        // never added.
        folderFilterViewModel.addIf(galleryPermissionGranted && (menuViewState == 0 ||
                menuContentType == "menu_type_media_account"), this)
    }

    private fun addCreateEpisodeModel() {
        createEpisodeViewModel.callback(menuControllerCallback)
        createEpisodeViewModel.addTo(this)
    }

    private fun addCreateTextCardModel() {
        createTextCardViewModel.callback(menuControllerCallback)
        createTextCardViewModel.addTo(this)
    }

    private fun addCameraMenuViewModel() {
        cameraCreateMenuViewModel.cameraPermissionGranted(cameraPermissionGranted)
        cameraCreateMenuViewModel.audioPermissionGranted(audioPermissionGranted)
        cameraCreateMenuViewModel.callback(menuControllerCallback)
        cameraCreateMenuViewModel.cameraReady(cameraReady)
        cameraCreateMenuViewModel.addTo(this)
    }

    private fun addHeaderMenuModel() {
        headerCreateMenuViewModel.coverage(coverage)
        headerCreateMenuViewModel.callback(menuControllerCallback)
        headerCreateMenuViewModel.addTo(this)
    }

    private fun addHeaderMenuDefaultModel() {
        val model = HeaderMenuDefaultModel()
        model.id("MENU_CREATE_POST_HEADER_ID")
        model.addTo(this)
    }

    private fun addGalleryItemModels(data: List<GalleryItem>?) {
        // Without gallery permission no items are listed, even if data holds some; null data also
        // adds none.
        if (!galleryPermissionGranted) {
            return
        }
        data?.forEach {
            val model = GalleryItemModel()
            // The item's path serves as its model id, so two items with the same path get the same
            // id.
            model.id(it.path)
            model.galleryItem(it)
            model.path(it.path)
            // Items flagged isDisabled are shown with enabled set to false.
            model.enabled(!it.isDisabled)
            model.cellSize(gridCellSize)
            model.callback(menuControllerCallback)
            model.addTo(this)
        }
    }
}
