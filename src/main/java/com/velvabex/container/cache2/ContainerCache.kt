/*
 * Keeps the selected container in two RxJava BehaviorSubjects so late subscribers get the latest
 * value: containerSubject follows every virtual or physical change, while currentContainerSubject
 * follows only the physical container tied to a location. On construction it loads the last stored
 * container ID twice, once through findContainerById and once through repository.getContainer, and
 * providePhysicalContainer publishes whichever result arrives and disposes both loads. Later
 * selections go through selectContainer, which fetches the container, stores it as virtual and
 * emits on containerSubject only.
 */
package com.velvabex.container.cache2

import com.velvabex.base.di.app.RxSchedulers
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.util3.loge
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ContainerCache(private val repository: ContainerRepository,
                     private val preferenceUtils: AppPreferences,
                     private val executorUtils: RxSchedulers) {

    val containerSubject: BehaviorSubject<ContainerItem> = BehaviorSubject.create<ContainerItem>()

    /**
     * Replaced rather than cleared by resetCurrentContainerSubject, so callers must read this
     * property again after a reset; subscribers of the old subject receive nothing further.
     */
    var currentContainerSubject: BehaviorSubject<ContainerItem> = BehaviorSubject.create<ContainerItem>()
        private set

    private var containerDisposable: Disposable? = null
    private var physicalDisposable: Disposable? = null

    init {
        // Both loads read the same stored ID; an empty ID skips them and leaves both subjects
        // without a value.
        loadStoredContainer(preferenceUtils.getLastLocationContainerId())
        loadPhysicalContainer(preferenceUtils.getLastLocationContainerId())
    }

    fun resetCurrentContainerSubject() {
        currentContainerSubject = BehaviorSubject.create<ContainerItem>()
    }

    fun findContainerById(containerId: String): Maybe<ContainerItem> {
        // If repository.findById returns null the Maybe completes without a value, so the success
        // callback is not invoked.
        return Maybe.fromCallable<ContainerItem> {
            repository.findById(containerId)
        }
    }

    fun saveContainerAtLocation(
            container: ContainerItem,
            latitude: Double,
            longitude: Double
    ) {
        repository.setLocation(Pair(latitude, longitude))
        repository.saveLastLocationContainer(container)
        // The repository writes above always run; only the emission is skipped when the new
        // container equals the current value, and a subject with no value yet always emits.
        if (currentContainerSubject.value == container)
            return
        currentContainerSubject.onNext(container)
    }

    fun selectContainer(containerId: String) {
        loadVirtualContainer(containerId)
    }

    fun notifyVirtualChangeContainer(container: ContainerItem) {
        repository.saveVirtualContainer(container)
        containerSubject.onNext(container)
    }

    private fun loadStoredContainer(containerId: String) {
        if (containerId.isNotEmpty()) {
            containerDisposable = findContainerById(containerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::providePhysicalContainer,
                            ::loge)
        }
    }

    private fun loadVirtualContainer(containerId: String) {
        if (containerId.isNotEmpty()) {
            // The map runs upstream of observeOn, so this virtual save happens on the io thread
            // before the main-thread callback.
            containerDisposable = repository.getContainer(containerId)
                    .map { newContainer ->
                        repository.saveVirtualContainer(newContainer)
                        return@map newContainer
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ container ->
                        notifyVirtualChangeContainer(container)
                    },
                            ::loge)
        }
    }

    private fun loadPhysicalContainer(containerId: String) {
        if (containerId.isNotEmpty()) {
            // Threading here comes from the injected transformer instead of explicit subscribeOn
            // and observeOn; the map stores the result as both last-location and virtual container
            // before it is published.
            physicalDisposable = repository.getContainer(containerId)
                    .map { newContainer ->
                        repository.saveLastLocationContainer(newContainer)
                        repository.saveVirtualContainer(newContainer)
                        return@map newContainer
                    }
                    .compose(executorUtils.applySingleSchedulers())
                    .subscribe(::providePhysicalContainer,
                            ::loge)
        }
    }

    // Publishes the container to both subjects and stops any pending loads.
    private fun providePhysicalContainer(container: ContainerItem?) {
        if (container != null) {
            currentContainerSubject.onNext(container)
            containerSubject.onNext(container)
        }

        containerDisposable?.dispose()
        physicalDisposable?.dispose()
    }
}
