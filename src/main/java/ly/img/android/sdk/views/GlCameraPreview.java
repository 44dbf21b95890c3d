/*
 * GL surface view that draws the camera feed through a PreviewRenderer and renders on demand.
 * Camera changes and update requests both go through refreshPreview, which, once the view has a
 * width, queues work on the GL thread to hand the camera and view size to the renderer, start the
 * camera preview and tell CameraState the preview started. Until the first layout gives the view a
 * size it keeps posting layout requests to the UI thread and retrying. Releasing the camera
 * texture and setting the viewport also run on the GL thread.
 */
package ly.img.android.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import ly.img.android.acs.Camera;
import ly.img.android.acs.CameraView;
import ly.img.android.opengl.ConfigChooser;
import ly.img.android.opengl.ContextFactory;
import ly.img.android.opengl.canvas.GlObject;
import ly.img.android.sdk.models.state.CameraState;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.renderer.PreviewRenderer;
import ly.img.android.sdk.views.abstracts.ImgLyUISurfaceView;

public class GlCameraPreview extends ImgLyUISurfaceView implements CameraView.Preview, PreviewRenderer.RendererCallback {
    final boolean previewEnabled;
    protected final PreviewRenderer renderer;
    private final Camera camera;
    private int viewWidth;
    private int viewHeight;

    public GlCameraPreview(Context context) {
        this(context, null);
    }

    public GlCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.previewEnabled = true;
        this.camera = Camera.getInstance();
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.setEGLConfigChooser(new ConfigChooser(false, 2));
        this.setEGLContextFactory(new ContextFactory(2));
        StateHandler stateHandler = null;

        // If no StateHandler exists for this context the error is only printed and the renderer
        // receives null.
        try {
            stateHandler = StateHandler.fromContext(this.getContext());
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }

        this.renderer = new PreviewRenderer(this, stateHandler);
        this.setRenderer(this.renderer);
        // Render mode 0 is GLSurfaceView.RENDERMODE_WHEN_DIRTY, so frames are drawn only when a
        // render is requested.
        this.setRenderMode(0);
    }

    @Override
    public void requestPreviewUpdate() {
        this.refreshPreview();
    }

    @Override
    public void releasePreview() {
        this.runOnGlThread(new Runnable() {
            public void run() {
                GlCameraPreview.this.renderer.releaseCameraTexture();
            }
        });
    }

    @Override
    public synchronized void onCameraChanged() {
        this.refreshPreview();
    }

    protected void onSizeChanged(int w, int h, int oW, int oH) {
        // refreshPreview reads these fields; a width of 0 means the view has not been laid out
        // yet.
        this.viewWidth = w;
        this.viewHeight = h;
        super.onSizeChanged(w, h, oW, oH);
    }

    // Retries after the next layout pass until the view has a size.
    private synchronized void refreshPreview() {
        if(this.viewWidth != 0) {
            this.runOnGlThread(new Runnable() {
                public void run() {
                    // The width and height are read when the GL thread runs this, not when it was
                    // queued.
                    GlCameraPreview.this.renderer.setCamera(GlCameraPreview.this.camera, true, GlCameraPreview.this.viewWidth, GlCameraPreview.this.viewHeight);
                    GlCameraPreview.this.camera.startPreview();
                    GlCameraPreview.this.getStateHandler().getStateModel(CameraState.class).notifyPreviewStarted();
                }
            });
        }

        // Posted on every call; while the width is still 0 the runnable calls refreshPreview
        // again, which posts again, until onSizeChanged has stored a width.
        this.post(new Runnable() {
            public void run() {
                GlCameraPreview.this.requestLayout();
                if(GlCameraPreview.this.viewWidth == 0) {
                    GlCameraPreview.this.refreshPreview();
                }

            }
        });
    }

    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
    }

    public void requestRender() {
        super.requestRender();
    }

    @Override
    public void onSurfaceSizeChanged(final int width, final int height) {
        this.runOnGlThread(new Runnable() {
            public void run() {
                // Keeps the GL viewport equal to the full new surface size.
                GlObject.setViewport(0, 0, width, height);
            }
        });
    }
}
