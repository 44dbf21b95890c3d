/*
 * Layer view that registers itself as the preview on the shared UI state and, on every size
 * change, stores its position and size there and notifies listeners.
 */
package ly.img.android.sdk.views;

import android.content.Context;
import android.util.AttributeSet;

public class EditorPreview extends LayerView {
    public EditorPreview(Context context) {
        this(context, null);
    }

    public EditorPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initUiState();
    }

    public void initUiState() {
        uiState.registerPreview();
    }

    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int[] xy = new int[2];
        // Screen coordinates, not coordinates relative to the parent.
        this.getLocationOnScreen(xy);
        uiState.setPreviewBounds(xy[0], xy[1], w, h);
        uiState.notifyPreviewBoundsChanged();
    }
}
