package com.velvabex.base.presentation.view.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.bluelinelabs.conductor.Controller
import com.velvabex.base.di2.Component
import com.velvabex.base.di2.Injectable
import com.velvabex.base.view.inflate
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.base.presentation.view.lifecycle.ViewAttachListener
import kotlinx.android.extensions.LayoutContainer

abstract class BaseController<V : ViewContract, P : MvpPresenter<V>, C : Component>
@JvmOverloads constructor(bundle: Bundle? = null) :
    Controller(bundle), Injectable<C>, ViewContract, LayoutContainer {

    private var viewCache: HashMap<Int, View>? = null

    protected lateinit var presenter: P

    protected lateinit var mComponent: C

    protected val appContext: Context by lazy { activity as Context }

    private val listeners: HashSet<Controller.LifecycleListener> by lazy { hashSetOf<Controller.LifecycleListener>() }

    protected var targetTag: String? = null
        private set

    private var lifecycleListener: ViewAttachListener? = null

    private var inputMethodManager: InputMethodManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // presenter is lateinit, so this throws if it has not been assigned by the time the view
        // is created.
        presenter.setBundle(args)
        return container.inflate(getLayoutId()).also { onViewCreated(it) }
    }

    /** Called once the layout is inflated, before the view is attached. */
    open fun onViewCreated(view: View) {}

    /** Called first in onDestroyView, while the view still stands. */
    open fun onViewDestroyed(view: View) {}

    abstract fun getLayoutId(): Int

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // inject must run first because onComponentSet receives mComponent, which is lateinit.
        inject()
        onComponentSet(mComponent)
        // The instance is kept in a field so that onContextUnavailable can pass the same listener to
        // removeLifecycleListener and then drop it.
        val lifecycleListener = ViewAttachListener()
        addLifecycleListener(lifecycleListener)
        this.lifecycleListener = lifecycleListener
    }

    /**
     * Create all injected or created view presenter subscriptions here.
     * */
    abstract fun onViewAttached(view: View)

    override fun setTargetController(targetController: Controller?) {
        super.setTargetController(targetController)
        targetTag = targetController?.instanceId
    }

    override fun onDestroy() {
        super.onDestroy()
        targetTag = null
        // Every listener registered through addListener is passed to removeLifecycleListener here, and the set is then
        // emptied, so each is handled once.
        listeners.forEach {
            this.removeLifecycleListener(it)
        }
        listeners.clear()
    }

    override fun onDestroyView(view: View) {
        // Presenter subscriptions are cleared before super.onDestroyView runs, and the view cache is cleared
        // after it.
        onViewDestroyed(view)
        presenter.clearSubscriptions()
        super.onDestroyView(view)
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDetach(view: View) {
        // The presenter lets go of the view before super.onDetach runs.
        presenter.detachView()
        super.onDetach(view)
    }

    override fun onContextUnavailable() {
        lifecycleListener?.let {
            removeLifecycleListener(it)
        }
        lifecycleListener = null
        super.onContextUnavailable()
    }

    override val containerView: View?
        get() = view

    /**
     * onViewAttached gets a view only when view is non-null. createSubscriptions runs in either
     * case.
     */
    fun setupPresenter() {
        presenter.createSubscriptions()
        val view = this.view
        if (view != null) {
            onViewAttached(view = view)
        }
        inputMethodManager = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    abstract fun onComponentSet(screenComponent: C)

    /** Called from inject(); onContextAvailable then hands the component to onComponentSet. */
    fun setComponent(component: C) {
        mComponent = component
    }

    protected open val defaultRetainViewMode: Controller.RetainViewMode = Controller.RetainViewMode.RETAIN_DETACH

    init {
        setRetainViewMode(defaultRetainViewMode)
    }

    /**
     * inputMethodManager stays null until setupPresenter runs, so both keyboard helpers do nothing
     * before then.
     */
    protected fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    protected fun toggleKeyboard() {
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Subclasses must implement V. V erases to ViewContract, so this cast is unchecked, and a
        // mismatch shows up only when the presenter uses the view.
        presenter.attachView(this as V)
    }

    /**
     * The listener is recorded so that onDestroy can hand it to removeLifecycleListener and clear
     * it.
     */
    protected fun addListener(listener: Controller.LifecycleListener) {
        addLifecycleListener(listener)
        listeners.add(listener)
    }
}
