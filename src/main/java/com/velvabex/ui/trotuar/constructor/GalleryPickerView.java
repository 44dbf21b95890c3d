/*
 * Shows the device's images, newest first, in a three-column grid below an image crop view, and
 * slides the crop view up or down by animating its top margin. The `expanded` flag is the shared
 * state. The collapse button toggles it, the grid's expand callback can only set it true, and
 * picking an image sets it false. Each change starts the slide, swaps the chevron icon and reports
 * the new value to the `OnInteractionListener`. The crop result is read back through `getImage`.
 */
package com.velvabex.ui.trotuar.constructor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ui.BaseView;
import com.velvabex.base.presentation.widget.ExpandableRecyclerView;
import com.velvabex.ui.view.ImageCropView;

public class GalleryPickerView extends BaseView implements GalleryAdapter.OnImageSelected, ExpandableRecyclerView.ExpandListener {

    @BindView(R.id.crop_view)
    ImageCropView cropView;
    @BindView(R.id.expand_chevron_button)
    ImageButton expandCropViewChevronButton;
    @BindView(R.id.RV_images)
    ExpandableRecyclerView galleryList;

    private GalleryAdapter adapter;
    private OnInteractionListener interactionListener;

    /**
     * Starts true without any animation being run, so the crop view keeps its layout margin until
     * the first change.
     */
    private boolean expanded = true;
    private boolean input = false;

    public void setOnIsInput(boolean input) {
        this.input = input;
    }

    public GalleryPickerView(Context context) {
        this(context, null);
    }

    public GalleryPickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int mode = Configuration.ORIENTATION_UNDEFINED;
    /**
     * Kept to resolve the chevron drawables.
     */
    private Context context;

    /**
     * The layout is inflated before `loadGallery`, which configures `galleryList` from that
     * layout.
     */
    public GalleryPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(R.layout.view_gallery_picker_layout);
        this.context = context;
        loadGallery();
    }

    /**
     * With read permission, it queries path, orientation, width and height of every external
     * image, sorted by `DATE_ADDED` descending. Each cell is a third of the screen width, e.g.
     * 1080 px wide gives 360 px cells. Without permission, it asks the hosting activity with
     * request code 1. The context must then be a `TrotuarConstructorActivity` or the cast throws,
     * and the grid stays empty until this is called again with the permission held.
     */
    public void loadGallery() {

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            final String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media
                    .ORIENTATION, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
            Cursor imagecursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns
                    , null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            Point point = new Point();
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
            adapter = new GalleryAdapter(getContext(), imagecursor, point.x / 3);
            GridLayoutManager slm = new GridLayoutManager(getContext(), 3);
            galleryList.setLayoutManager(slm);
            galleryList.setAdapter(adapter);
            adapter.setOnImageSelected(this);
            galleryList.setExpandListener(this);
        } else {
            ActivityCompat.requestPermissions(((TrotuarConstructorActivity) getContext()), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Flips the state and calls the listener without a null check, so a listener must be set
     * before the button is clicked. The chevron points down when expanded and up when collapsed.
     */
    @OnClick(R.id.crop_collapse_button)
    public void onCollapsCropView() {
        expanded = !expanded;
        animateCropView(expanded);
        if (!expanded) {
            // collapsed
            interactionListener.onCropExpandChanged(expanded);
            expandCropViewChevronButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_up_primary));
        } else {
            //expanded
            interactionListener.onCropExpandChanged(expanded);
            expandCropViewChevronButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_down_primary));
        }
    }

    /**
     * Re-sends the current state and needs a listener set.
     */
    public void notifyInteractionListener() {
        interactionListener.onCropExpandChanged(expanded);
    }

    /**
     * Only true is acted on, so scrolling the grid can slide the crop view away but never bring it
     * back.
     */
    @Override
    public void onExpandChanged(boolean scrollToTop) {
        if (scrollToTop) {
            setExpanded(scrollToTop);
        }
    }

    /**
     * Notifies the listener, if any, before the slide starts.
     */
    private void setExpanded(boolean b) {
        this.expanded = b;

        if (interactionListener != null) {
            interactionListener.onCropExpandChanged(expanded);
        }
        animateCropView(b);

        if (expanded) {
            // expanded
            expandCropViewChevronButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_down_primary));
        } else {
            // collapsed
            expandCropViewChevronButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_chevron_up_primary));

        }
    }

    /**
     * Animates from the current margin to `1 - height` when expanding and to 0 otherwise, over 500
     * ms. For example, an 800 px crop view goes to -799 and leaves one pixel row visible.
     */
    private void animateCropView(boolean expand) {
        RelativeLayout.LayoutParams cropViewParams = (RelativeLayout.LayoutParams) cropView.getLayoutParams();
        TopMarginAnimation cropViewAnimation = new TopMarginAnimation(cropViewParams.topMargin, expand ? 1 - cropView.getHeight() : 0);
        cropViewAnimation.setDuration(500);
        cropView.startAnimation(cropViewAnimation);
    }

    /**
     * Loads the file path without a crossfade, then brings the crop view back to margin 0.
     */
    @Override
    public void onImageSelected(String imgPath) {
        Glide.with(getContext())
                .load(imgPath)
                .dontAnimate()
                .into(cropView);
        setExpanded(false);
    }

    public Bitmap getImage() {
        return cropView.getCroppedImage();
    }

    public void setOnInteractionListener(OnInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * Truncates to int and reassigns the params so the new margin is laid out.
     */
    private void setTopMargin(View view, float top) {
        RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        marginParams.topMargin = (int) top;
        view.setLayoutParams(marginParams);
    }

    interface OnInteractionListener {
        void onCropExpandChanged(boolean expanded);
    }

    /**
     * Interpolates the margin from the animation's interpolated time. For example, start 0, end
     * -799 at 0.5 gives -399.5, applied as -399. `willChangeBounds` is true because each frame
     * changes layout.
     */
    private class TopMarginAnimation extends Animation {

        private final float startMargin;
        private final float marginDelta;

        public TopMarginAnimation(float startMargin, float endMargin) {
            this.startMargin = startMargin;
            this.marginDelta = endMargin - startMargin;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float top = startMargin + (marginDelta * interpolatedTime);
            setTopMargin(cropView, top);
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
