package com.velvabex.ui.trotuar.constructor.photo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Sizes of the camera screen around its square picture: the view's size and the cover, the part of the
 * longer side that the square leaves (below it in portrait, beside it in landscape), where the tools sit.
 */
public class ImageParameters implements Parcelable {
    public boolean isPortrait;
    public int viewWidth;
    public int viewHeight;
    public int coverWidth;
    public int coverHeight;

    public ImageParameters() {
    }

    protected ImageParameters(Parcel in) {
        isPortrait = in.readByte() != 0;
        viewWidth = in.readInt();
        viewHeight = in.readInt();
        coverWidth = in.readInt();
        coverHeight = in.readInt();
    }

    public int calculateCoverSize() {
        return isPortrait ? viewHeight - viewWidth : viewWidth - viewHeight;
    }

    /** In portrait the cover is a band across the screen, so its height changes. */
    public boolean resizesHeight() {
        return isPortrait;
    }

    public int getAnimationSize() {
        return isPortrait ? coverHeight : coverWidth;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPortrait ? 1 : 0));
        dest.writeInt(viewWidth);
        dest.writeInt(viewHeight);
        dest.writeInt(coverWidth);
        dest.writeInt(coverHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageParameters> CREATOR = new Creator<ImageParameters>() {
        @Override
        public ImageParameters createFromParcel(Parcel in) {
            return new ImageParameters(in);
        }

        @Override
        public ImageParameters[] newArray(int size) {
            return new ImageParameters[size];
        }
    };
}
