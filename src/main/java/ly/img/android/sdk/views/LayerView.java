/*
 * Frame container that stacks one child view per editor layer, with layer order taken from
 * LayerListSettings. When attached it registers six layer settings and notifies the list;
 * updateLayers then adds and removes child views to match the list, recomputes the drawing order
 * and rebuilds the list of children that implement LayerI. Touches are mapped through the
 * transformation's touch matrix and routed to the brush layer, the transform layer, the tapped or
 * selected layer, or all layers. requestRefresh merges refreshes: syncLayerOperators gives each
 * visible layer an operator key, runs those operators asynchronously, and onComplete hands each
 * answer back to its layer, running again if another refresh arrived meanwhile.
 */
package ly.img.android.sdk.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ly.img.android.sdk.layer.TransformUILayer;
import ly.img.android.sdk.layer.base.LayerI;
import ly.img.android.sdk.models.chunk.Transformation;
import ly.img.android.sdk.models.state.EditorShowState;
import ly.img.android.sdk.models.state.LayerListSettings;
import ly.img.android.sdk.models.state.OverlaySettings;
import ly.img.android.sdk.models.state.TransformSettings;
import ly.img.android.sdk.models.state.layer.BrushLayerSettings;
import ly.img.android.sdk.models.state.layer.FocusLayerSettings;
import ly.img.android.sdk.models.state.layer.FrameLayerSettings;
import ly.img.android.sdk.models.state.layer.PictureLayerSettings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.operator.export.SyncedOperators;
import ly.img.android.sdk.utils.TransformedMotionEvent;
import ly.img.android.sdk.views.abstracts.ImgLyUIFrameContainer;

public class LayerView extends ImgLyUIFrameContainer implements SyncedOperators.Callback {
    private LayerListSettings layerListSettings;
    private FrameLayout.LayoutParams layoutParams;
    private Transformation transformation;
    private Rect imageRect;

    private PictureLayerSettings pictureSettings;
    private BrushLayerSettings brushLayerSettings;
    private EditorShowState editorShowState;
    private TransformSettings transformSettings;
    private OverlaySettings overlaySettings;
    private FrameLayerSettings frameSettings;
    private FocusLayerSettings focusSettings;

    private volatile boolean layoutPending = false;
    private volatile boolean dirty = false;
    private ArrayList<LayerI> layers;

    /**
     * Maps each draw position to a child index: one entry per layer setting plus a trailing 0.
     */
    private int[] childDrawingOrder;
    /**
     * Operator keys of the layers found visible in the latest sync; passed to runAsync.
     */
    private ArrayList<Integer> visibleLayerKeys;
    private final Runnable refreshRunnable = new Runnable() {
        public void run() {
            LayerView.this.syncLayerOperators();
        }
    };
    /**
     * Only ever incremented, so a key is not reused after its layer is removed.
     */
    private int nextOperatorKey = 0;
    /**
     * Set when requestRefresh is called during a running sync, so onComplete starts another one.
     */
    private volatile boolean refreshRequested = false;
    private volatile boolean syncInProgress = false;
    private Rect viewRect;
    private Bitmap bitmap;
    private SyncedOperators syncedOperators;
    /**
     * Operator key to layer; looked up by layer with indexOfValue, which is a linear search that
     * compares by identity.
     */
    private SparseArray<LayerI> layerKeys;
    private Paint paint;

    public LayerView(Context context) {
        this(context, null);
    }

    public LayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.frameSettings = new FrameLayerSettings();
        this.focusSettings = new FocusLayerSettings();
        this.pictureSettings = new PictureLayerSettings();
        this.imageRect = new Rect();
        this.transformation = new Transformation();
        this.layers = new ArrayList<>(5);
        this.childDrawingOrder = new int[0];
        this.visibleLayerKeys = new ArrayList<>();
        this.viewRect = new Rect();
        this.bitmap = null;
        this.syncedOperators = new SyncedOperators();
        this.layerKeys = new SparseArray<>();
        this.setChildrenDrawingOrderEnabled(true);
        // Child 0 is a placeholder ViewStub; layer views are added after it, and drawing-order
        // fallbacks point to index 0 so they draw this empty stub instead of a real layer.
        super.addView(new ViewStub(this.getContext()), 0);

        this.paint = new Paint();
        this.paint.setColor(-65536);
        // Text size grows with screen density: 12 units become 24 pixels at density 2.
        this.paint.setTextSize(12.0F * this.uiDensity);
    }

    @Override
    protected void onAttachedToUI(StateHandler stateHandler) {
        super.onAttachedToUI(stateHandler);
        this.layerListSettings = stateHandler.getStateModel(LayerListSettings.class);
        this.editorShowState = stateHandler.getStateModel(EditorShowState.class);
        this.brushLayerSettings = stateHandler.getStateModel(BrushLayerSettings.class);
        this.transformSettings = stateHandler.getSettingsModel(TransformSettings.class);
        this.overlaySettings = stateHandler.getSettingsModel(OverlaySettings.class);
        // -1 is MATCH_PARENT, so every layer view fills the container.
        this.layoutParams = new FrameLayout.LayoutParams(-1, -1);
        this.layoutParams.setMargins(0, 0, 0, 0);

        // Registered with indexes 0 to 5; the resulting list order later sets drawing order and
        // hit-test priority.
        this.layerListSettings.addSettings(0, this.pictureSettings);
        this.layerListSettings.addSettings(1, this.focusSettings);
        this.layerListSettings.addSettings(2, this.overlaySettings);
        this.layerListSettings.addSettings(3, this.frameSettings);
        this.layerListSettings.addSettings(4, this.brushLayerSettings);
        this.layerListSettings.addSettings(5, this.transformSettings);
        this.layerListSettings.notifyLayerListChanged();

        // Uses the shared state's Transformation object, replacing the one created in the
        // constructor.
        this.transformation = this.editorShowState.getTransformation();
    }

    @Override
    protected void onDetachedFromUI(StateHandler stateHandler) {
        super.onDetachedFromUI(stateHandler);
        this.layerListSettings.removeSettings(this.pictureSettings);
        this.layerListSettings.removeSettings(this.focusSettings);
        this.layerListSettings.removeSettings(this.frameSettings);
        this.layerListSettings.removeSettings(this.brushLayerSettings);
        this.layerListSettings.removeSettings(this.transformSettings);
        this.layerListSettings.removeSettings(this.overlaySettings);
    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void updateTransformation() {
        this.transformation = this.editorShowState.getTransformation();
        // Child 1 is the first view added after the placeholder; getChildAt returns null when
        // there is no such child.
        LayerI stack = (LayerI)this.getChildAt(1);
        if(stack != null) {
            stack.setTransformation(this.transformation);
        }

        Iterator layerIterator = this.getLayers().iterator();

        while(layerIterator.hasNext()) {
            LayerI layer = (LayerI) layerIterator.next();
            layer.setTransformation(this.transformation);
        }

    }

    public ArrayList<LayerI> getLayers() {
        return this.layers;
    }

    protected void setImageRect(EditorShowState editorShowState) {
        // The rect is stored as well as pushed to every current layer, because addLayer gives it
        // to layers added later.
        this.imageRect = editorShowState.getImageRect();
        Iterator layerIterator = this.getLayers().iterator();

        while(layerIterator.hasNext()) {
            LayerI layer = (LayerI) layerIterator.next();
            layer.setImageRect(this.imageRect);
        }

    }

    protected void updateLayers() {
        List<LayerListSettings.LayerSettings> layerSettings = this.layerListSettings.getLayerSettingsList();
        ArrayList<LayerI> views = this.getLayers();
        // Keyed by layer so the second pass can find children whose settings are no longer in the
        // list.
        Map<LayerI, LayerListSettings.LayerSettings> viewSettingsMap = new HashMap();
        Iterator iterator = layerSettings.iterator();

        LayerListSettings.LayerSettings currentSetting;
        while(iterator.hasNext()) {
            currentSetting = (LayerListSettings.LayerSettings)iterator.next();
            LayerI layer = currentSetting.getLayer(this.getContext());
            viewSettingsMap.put(layer, currentSetting);
            // The contains check relies on the layers list built by the last updateLayerList;
            // addLayer does not add to it.
            if(!views.contains(layer)) {
                this.addLayer(layer);
            }
        }

        iterator = views.iterator();

        // Removal goes through removeLayer, which calls the superclass removeView and so skips
        // this class's animated removal.
        while(iterator.hasNext()) {
            LayerI view = (LayerI)iterator.next();
            if(!viewSettingsMap.containsKey(view)) {
                this.removeLayer(view);
            }
        }

        // Runs after views are added and removed because it looks up current child indexes.
        this.updateChildDrawingOrder();
        this.updateLayerList();
        this.invalidate();
    }

    protected void addLayer(LayerI layer) {
        if(layer != null) {
            layer.setLayerContainerCallback(this);
            layer.setImageRect(this.imageRect);
            layer.setTransformation(this.transformation);
            View view = layer.getView(this.getContext());
            if(view != null) {
                super.addView(view, this.layoutParams);
            }

        }
    }

    protected void removeLayer(LayerI layer) {
        if(layer != null) {
            super.removeView(layer.getView(this.getContext()));
            int index = this.layerKeys.indexOfValue(layer);
            if(index >= 0) {
                this.layerKeys.removeAt(index);
            }

        }
    }

    private void updateChildDrawingOrder() {
        List<LayerListSettings.LayerSettings> layerSettings = this.layerListSettings.getLayerSettingsList();
        // Example: six settings whose layers sit at child indexes 1 to 6 give [1, 2, 3, 4, 5, 6,
        // 0], so every child is drawn once and the stub last.
        this.childDrawingOrder = new int[layerSettings.size() + 1];

        for(int position = 0; position < layerSettings.size(); ++position) {
            int index = 0;
            if(layerSettings.size() > position) {
                LayerI v = layerSettings.get(position).peekLayer();
                if(v != null) {
                    // A layer that is itself a View is looked up directly; otherwise the view from
                    // getView is used.
                    index = this.indexOfChild(v instanceof View?(View)v:v.getView(this.getContext()));
                    // A layer view that is not a child falls back to index 0, the placeholder.
                    if(index <= -1) {
                        index = 0;
                    }
                }
            }

            this.childDrawingOrder[position] = index;
        }

    }

    public void updateLayerList() {
        // Rebuilt in child order from children that are themselves LayerI, so a layer whose
        // getView returns a separate object is not in this list.
        this.layers.clear();

        for(int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if(child instanceof LayerI) {
                this.layers.add((LayerI)child);
            }
        }

    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Layers see coordinates mapped through the touch matrix; the wrapper is recycled after
        // handling and must not be kept.
        TransformedMotionEvent tev = TransformedMotionEvent.obtain(ev, this.transformation.getTouchMatrix());
        boolean result = this.handleTouch(tev);
        tev.recycle();
        return result;
    }

    public boolean handleTouch(TransformedMotionEvent event) {
        // Touch start is reported even when the view is disabled.
        if(event.isTouchStart()) {
            this.editorShowState.notifyTouchStarted();
        }

        if(this.brushLayerSettings.isInEditMode()) {
            // In brush edit mode one pointer draws, while two or more pointers, as in a pinch, go
            // to the transform layer.
            if(event.getPointerCount() == 1) {
                this.brushLayerSettings.getBrushLayer(this.getContext()).handleMotionEvent(event);
            } else {
                TransformUILayer layer1 = this.transformSettings.getTransformLayer();
                if(layer1 != null) {
                    layer1.handleMotionEvent(event);
                }
            }
        } else if(this.isEnabled()) {
            uiState.notifyTouch();
            LayerListSettings.LayerSettings currentLayer = this.layerListSettings.getSelected();
            if(event.isSingleTap()) {
                List<LayerListSettings.LayerSettings> layers = this.layerListSettings.getLayerSettingsList();

                // Select the topmost layer that was hit, or clear the selection.
                for(int i = layers.size() - 1; i >= 0; --i) {
                    LayerListSettings.LayerSettings layer = layers.get(i);
                    LayerI layer1 = layer.getLayer(this.getContext());
                    if(layer1.hitTest(event)) {
                        this.layerListSettings.setSelected(layer);
                        return true;
                    }
                }

                this.layerListSettings.setSelected(null);
                return true;
            }

            // Non-tap events go to the selected layer; with no selection every layer in the layers
            // list receives the event.
            LayerI layerI = null;
            if(currentLayer != null) {
                layerI = currentLayer.getLayer(this.getContext());
            }

            if(layerI != null) {
                layerI.handleMotionEvent(event);
            } else {
                Iterator layerIterator = this.getLayers().iterator();

                while(layerIterator.hasNext()) {
                    LayerI layer2 = (LayerI) layerIterator.next();
                    layer2.handleMotionEvent(event);
                }
            }
        }

        // Every event is consumed, even when the view is disabled.
        return true;
    }

    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        this.viewRect.set(0, 0, w, h);
    }

    public void invalidate() {
        super.invalidate();
    }

    public void syncLayerOperators() {
        this.visibleLayerKeys.clear();
        Iterator layerIterator = this.getLayers().iterator();

        int indexOfValue;
        LayerI newLayer;
        while(layerIterator.hasNext()) {
            newLayer = (LayerI)layerIterator.next();
            // Invisible layers keep their key and operator but are left out of this run.
            if(newLayer.isVisibleLayer()) {
                indexOfValue = this.layerKeys.indexOfValue(newLayer);
                int opKey;
                // A layer seen for the first time gets the next key; the first three visible
                // layers get 0, 1 and 2.
                if(indexOfValue == -1) {
                    opKey = this.nextOperatorKey++;
                    this.syncedOperators.addOperator(opKey, newLayer.createOperator(this.getStateHandler()));
                    this.layerKeys.put(opKey, newLayer);
                } else {
                    opKey = this.layerKeys.keyAt(indexOfValue);
                }

                this.visibleLayerKeys.add(opKey);
            }
        }

        // With no visible layer nothing runs and onComplete never comes, so the in-progress flag
        // is cleared here to let the next request through.
        if(this.visibleLayerKeys.size() > 0) {
            Integer[] keyArray = new Integer[this.visibleLayerKeys.size()];
            Object[] keys = this.visibleLayerKeys.toArray(keyArray);
            this.syncedOperators.runAsync(this, false, (Integer[])keys);
        } else {
            this.syncInProgress = false;
        }

    }

    @Deprecated
    public final void bringChildToFront(View child) {
        super.bringChildToFront(child);
    }

    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Overlay drawers are called after the children, so their output lies above every layer.
        Iterable<UIOverlayDrawer> overlayDrawers = uiState.getOverlayDrawers();
        Iterator drawerIterator = overlayDrawers.iterator();

        while(drawerIterator.hasNext()) {
            UIOverlayDrawer overlayDrawer = (UIOverlayDrawer)drawerIterator.next();
            overlayDrawer.drawOverlay(canvas);
        }

    }

    protected int getChildDrawingOrder(int childCount, int drawIndex) {
        // Draw positions past the end of the array draw the placeholder at index 0.
        return this.childDrawingOrder.length > drawIndex?this.childDrawingOrder[drawIndex]:0;
    }

    /**
     * The layer list is rebuilt before the child is added, so the new child appears in it only at
     * the next rebuild.
     */
    @Deprecated
    public final void addView(View child) {
        this.updateLayerList();
        super.addView(child);
    }

    @Deprecated
    public final void addView(View child, int index) {
        this.updateLayerList();
        super.addView(child, index);
    }

    @Deprecated
    public final void addView(View child, int width, int height) {
        this.updateLayerList();
        super.addView(child, width, height);
    }

    @Deprecated
    public final void addView(View child, ViewGroup.LayoutParams params) {
        this.updateLayerList();
        super.addView(child, params);
    }

    @Deprecated
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        this.updateLayerList();
        super.addView(child, index, params);
    }

    public void removeView(final View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades alpha and shrinks both scales to 0 together; the view remains a child for the 500
        // ms the animation runs.
        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 0.0F), ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), 0.0F), ObjectAnimator.ofFloat(view, "scaleY", view.getScaleY(), 0.0F)});
        animatorSet.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                // The superclass removal is used here, since calling this method again would start
                // another animation.
                LayerView.super.removeView(view);
                LayerView.this.updateLayerList();
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.setDuration(500L);
        animatorSet.start();
    }

    @Override
    public void onComplete(ArrayList<SyncedOperators.SyncResult> resultQueue) {
        this.syncInProgress = false;
        Iterator resultIterator = resultQueue.iterator();

        while(resultIterator.hasNext()) {
            SyncedOperators.SyncResult result = (SyncedOperators.SyncResult)resultIterator.next();
            // Answers whose operator id no longer maps to a layer, such as one removed meanwhile,
            // are dropped.
            LayerI layer = this.layerKeys.get(result.getOperatorId());
            if(layer != null) {
                layer.onOperatorResult(result.getAnswer());
            }
        }

        if(this.refreshRequested) {
            this.requestRefresh();
        }

    }

    // While a sync is running, the request is remembered and repeated when it completes.
    public void requestRefresh() {
        // Example: the first call while idle posts a sync; a second call during it sets
        // refreshRequested; onComplete clears syncInProgress and calls this again, which posts one
        // more sync.
        boolean request = !this.syncInProgress;
        this.refreshRequested = !request;
        if(request) {
            this.syncInProgress = true;
            this.post(this.refreshRunnable);
        }

    }
}
