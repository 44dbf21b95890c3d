/*
 * View that, on each draw, writes the frames per second from overlayState near the top-left corner
 * and then calls every overlay drawer registered with that state.
 */
package ly.img.android.sdk.views;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Iterator;

import ly.img.android.sdk.views.abstracts.ImgLyUIView;

public class UIOverlay extends ImgLyUIView {
    private Paint paint = new Paint();

    protected UIOverlay() {
        super(null);
    }

    public void invalidate() {
        super.invalidate();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setTextSize(12.0F * this.density);
        // Text size and position scale with density: at density 2 the label is 24 pixels high and
        // drawn at (40, 40).
        canvas.drawText(this.overlayState.getFps() + "" + "fps", 20.0F * this.density, 20.0F * this.density, this.paint);
        Iterator drawerIterator = this.overlayState.getOverlayDrawers().iterator();

        while(drawerIterator.hasNext()) {
            UIOverlayDrawer overlayDrawer = (UIOverlayDrawer)drawerIterator.next();
            overlayDrawer.drawOverlay(canvas);
        }

    }
}
