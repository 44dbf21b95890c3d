/*
 * Holds the editable state of an image overlay (backdrop config, blend mode, intensity and a
 * transform of normalized position, rotation and scale), announcing each change to listeners
 * through an Event via notifyPropertyChanged. The rendering layer is created lazily from a Context
 * and held only through a weak reference. ScaleContext converts between the stored normalized
 * values and pixel values inside a given frame rectangle. Beyond the superclass data,
 * writeToParcel adds backdrop then intensity, and the Parcel constructor reads them back in that
 * same order.
 */
package ly.img.android.sdk.models.state;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.ref.WeakReference;

import ly.img.android.sdk.layer.OverlayGlLayer;
import ly.img.android.sdk.layer.base.LayerI;
import ly.img.android.sdk.layer.base.ProcessableLayerI;
import ly.img.android.sdk.models.config.OverlayConfig;
import ly.img.android.sdk.models.config.interfaces.ImageFilterInterface;
import ly.img.android.sdk.models.config.interfaces.OverlayConfigInterface;
import ly.img.android.sdk.models.constant.BlendMode;
import ly.img.android.sdk.models.state.manager.Settings;
import ly.img.android.sdk.models.state.manager.StateHandler;
import ly.img.android.sdk.tools.AbstractEditorTool;
import ly.img.android.sdk.tools.OverlayEditorTool;

/**
 * State object for the overlay
 * Stores all values used for this state
 */
public class OverlaySettings extends Settings<OverlaySettings.Event>
    implements LayerListSettings.LayerSettings {

  @Override
  public LayerI getLayer() {
    // Returns null until obtainLayer or getOrCreateLayer has built a layer, and again once that
    // layer has been garbage collected.
    return getProcessableLayer();
  }

  @Override
  public LayerI obtainLayer(Context context) {
    return getOrCreateLayer(context);
  }

  public enum Event {
    STATE_REVERTED,
    BACKDROP,
    BLEND_MODE,
    INTENSITY,
    PREVIEW_DIRTY,
    POSITION,
    PLACEMENT_INVALID
  }

  @RevertibleField
  private float rotation = 0;

  /**
   * Fraction of the frame width measured from its left edge, as ScaleContext.getPixelX shows, so
   * 0.5 is the horizontal centre; positionY works the same way vertically.
   */
  @RevertibleField
  private double positionX = 0.5;

  @RevertibleField
  private double positionY = 0.5;

  @RevertibleField
  private double scale = 1;

  @RevertibleField
  private boolean pinned = false;

  @RevertibleField
  private OverlayConfigInterface backdrop = OverlayConfig.DEFAULT;

  /**
   * Stays null until onAttach assigns NORMAL.
   */
  @RevertibleField
  private BlendMode blendMode = null;

  @RevertibleField
  private float intensity = 0.5F;

  /**
   * Empty Constructor for creating new object
   */
  public OverlaySettings() {
    super(Event.class);
  }

  protected OverlaySettings(Parcel in) {
    super(in);
    // Must read in the same order that writeToParcel writes: backdrop, then intensity.
    backdrop = in.readParcelable(ImageFilterInterface.class.getClassLoader());
    intensity = in.readFloat();
  }

  @Override
  protected void onAttach(StateHandler stateHandler) {
    super.onAttach(stateHandler);
    // Blend mode is not part of the parcel, so every attach resets it to NORMAL, replacing any
    // earlier value.
    blendMode = BlendMode.NORMAL;
  }

  public static final Parcelable.Creator<OverlaySettings> CREATOR = new Parcelable.Creator<OverlaySettings>() {
    @Override
    public OverlaySettings createFromParcel(Parcel in) {
      return new OverlaySettings(in);
    }

    @Override
    public OverlaySettings[] newArray(int size) {
      return new OverlaySettings[size];
    }
  };

  public BlendMode getBlendMode() {
    return blendMode;
  }

  public void setBlendMode(BlendMode name) {
    blendMode = name;
    notifyPropertyChanged(Event.BLEND_MODE);
  }

  public void markPreviewDirty() {
    notifyPropertyChanged(Event.PREVIEW_DIRTY);
  }

  public OverlayConfigInterface getBackdrop() {
    return backdrop;
  }

  public void setBackdrop(OverlayConfigInterface backdrop) {
    this.backdrop = backdrop;
    notifyPropertyChanged(Event.BACKDROP);
  }


  public float getIntensity() {
    return intensity;
  }

  public void setIntensity(float slider) {
    // Clamps to the range 0 to 1: 1.4 becomes 1 and -0.2 becomes 0; NaN fails the comparison and
    // also becomes 0.
    if (slider > 0) {
      slider = (slider < 1) ?  slider : 1;
    }
    else{
      slider = 0;
    }

    intensity = slider;
    notifyPropertyChanged(Event.INTENSITY);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(backdrop, flags);
    dest.writeFloat(intensity);
  }

  private WeakReference<ProcessableLayerI> layerRef = new
      WeakReference<ProcessableLayerI>(null);

  public ProcessableLayerI getOrCreateLayer(Context ctx) {

    ProcessableLayerI layer = getProcessableLayer();
    // The layer is only weakly held, so once it has been collected, this builds and remembers a
    // fresh OverlayGlLayer.
    if (layer == null) {
      layer = new OverlayGlLayer(ctx, this);
      layerRef = new WeakReference<ProcessableLayerI>(layer);
    }
    return layer;
  }

  /**
   *
   * @return null or the assigned Layer
   */
  public ProcessableLayerI getProcessableLayer() {

    return layerRef.get();
  }

  @Override
  public Class<? extends AbstractEditorTool> getToolClass() {
    return OverlayEditorTool.class;
  }

  @Override
  public void setSelected(boolean isSelected) {

  }

  public boolean isModifiable() {
    return false;
  }

  public double getScale() {
    // The raw stored scale is clamped only when read: a stored 0.5 reads as 1 and a stored 3 reads
    // as 2.
    return Math.min(Math.max(scale, 1), 2);
  }

  public float getRotation() {
    return rotation;
  }

  public boolean isPinned() {
    return pinned;
  }

  public OverlaySettings setTransform(double positionX, double positionY, float degree,
      double scale) {
    this.positionX = positionX;
    this.positionY = positionY;
    this.rotation = degree;
    this.scale = scale;
    notifyPropertyChanged(Event.POSITION);
    // Each transform change fires both POSITION and PLACEMENT_INVALID, in that order.
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  public ScaleContext createScaleContext(Rect backgroundFrame) {
    return new ScaleContext(backgroundFrame);
  }


  public class ScaleContext {
    private final Rect bounds;

    public ScaleContext(Rect bounds) {
      this.bounds = bounds;
    }

    public float getPixelX() {
      return (float) positionX * bounds.width() + bounds.left;
    }

    public float getPixelY() {
      return (float) positionY * bounds.height() + bounds.top;
    }

    public float getPixelScale() {
      // Scale is relative to the longer frame side: a scale of 1.5 in an 800x600 frame gives 1200
      // pixels.
      return (float) getScale() * Math.max(bounds.width(), bounds.height());
    }

    public float getRotation() {
      return OverlaySettings.this.getRotation();
    }

    public void setFromPixels(float x, float y, float pixelDegree, float scale) {
      // A zero-width or zero-height frame would divide by zero below, so the transform is left
      // unchanged.
      if (bounds.width() == 0 || bounds.height() == 0) {
        return;
      }
      // Inverts the getPixel methods: with left 100 and width 800, x = 500 gives (500 - 100) / 800
      // = 0.5. Rotation is passed through unchanged.
      scale /= Math.max(bounds.width(), bounds.height());
      x -= bounds.left;
      x /= bounds.width();
      y -= bounds.top;
      y /= bounds.height();

      setTransform(x, y, pixelDegree, scale);
    }

    public boolean isPinned() {
      return OverlaySettings.this.isPinned();
    }
  }
}
