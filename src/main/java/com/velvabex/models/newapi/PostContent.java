package com.velvabex.models.newapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post's content: its type, text, media url with size, and thumbnail. The parcel holds the fields in
 * declaration order.
 */
public class PostContent implements Parcelable {

    public static final Parcelable.Creator<PostContent> CREATOR = new Parcelable.Creator<PostContent>() {
        @Override
        public PostContent createFromParcel(Parcel source) {
            return new PostContent(source);
        }

        @Override
        public PostContent[] newArray(int size) {
            return new PostContent[size];
        }
    };

    private int contentType;
    private String text;
    private String url;
    private int width;
    private int height;
    private String thumbnail;

    public PostContent() {
    }

    protected PostContent(Parcel in) {
        contentType = in.readInt();
        text = in.readString();
        url = in.readString();
        width = in.readInt();
        height = in.readInt();
        thumbnail = in.readString();
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(contentType);
        dest.writeString(text);
        dest.writeString(url);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(thumbnail);
    }
}
