/*
 * Holds one post queued for upload as a Realm model that can also be passed between Android
 * components as a Parcelable. Fields are filled one by one through setters. getPostRequest copies
 * the fields meant for the server into a new PostRequest, while writeToParcel and the Parcel
 * constructor move every field in one fixed order. The local id, file path, crop flag and error
 * code stay on the device and never enter the request.
 */
package com.velvabex.sync;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvabex.models.newapi.request.PostRequest;

import io.realm.RealmObject;

/**
 * Extending RealmObject lets Realm store and manage instances, which is why a public no-argument
 * constructor is kept below.
 */
public class Post2Upload extends RealmObject implements Parcelable {

    /**
     * Identifies the queued post on the device; it is parcelled but never copied into a
     * PostRequest.
     */
    private String localPostId;
    private int contentType;
    private String text;
    private String url;
    private int width;
    private int height;
    private String thumbnail;
    private int postCost;
    private int nimCost;
    private double lat;
    private double lon;
    private String caption;
    /**
     * Error code kept on the queued record; parcelled last and not sent.
     */
    private int error;

    /**
     * Local media path and crop flag are device-only state and are left out of getPostRequest.
     */
    private String filePath;
    private boolean isCropped;

    /**
     * The geo fields have setters but no getters, so they leave this object only through
     * getPostRequest and the parcel.
     */
    private String geoPlaceId;
    private String geoName;
    private String geoAddress;
    private double geoLat;
    private double geoLon;

    public String getLocalPostId() {
        return localPostId;
    }

    public void setLocalPostId(String localPostId) {
        this.localPostId = localPostId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getText() {
        return text;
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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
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

    public int getPostCost() {
        return postCost;
    }

    public void setPostCost(int postCost) {
        this.postCost = postCost;
    }

    public int getNimCost() {
        return nimCost;
    }

    public void setNimCost(int nimCost) {
        this.nimCost = nimCost;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isCropped() {
        return isCropped;
    }

    public void setCropped(boolean cropped) {
        isCropped = cropped;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setGeoPlaceId(String geoPlaceId) {
        this.geoPlaceId = geoPlaceId;
    }

    public void setGeoName(String geoName) {
        this.geoName = geoName;
    }

    public void setGeoAddress(String geoAddress) {
        this.geoAddress = geoAddress;
    }

    public void setGeoLat(double lat) {
        this.geoLat = lat;
    }

    public void setGeoLon(double lon) {
        this.geoLon = lon;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    /**
     * Builds a fresh PostRequest on every call and copies every field except localPostId,
     * filePath, isCropped and error. The lat/lon pair and the geoLat/geoLon pair are separate
     * values, and both are copied.
     */
    public PostRequest getPostRequest() {
        PostRequest request = new PostRequest();
        request.setContentType(contentType);
        request.setHeight(height);
        request.setWidth(width);
        request.setUrl(url);
        request.setLat(lat);
        request.setLon(lon);
        request.setPostCost(postCost);
        request.setNimCost(nimCost);
        request.setText(text);
        request.setThumbnail(thumbnail);
        request.setCaption(caption);
        request.setGeoPlaceId(geoPlaceId);
        request.setGeoName(geoName);
        request.setGeoAddress(geoAddress);
        request.setGeoLat(geoLat);
        request.setGeotLon(geoLon);
        return request;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back. Adding, removing or
        // reordering a field here must be mirrored there, or every later field is read from the
        // wrong bytes.
        dest.writeString(this.localPostId);
        dest.writeInt(this.contentType);
        dest.writeString(this.text);
        dest.writeString(this.url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.postCost);
        dest.writeInt(this.nimCost);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.caption);
        dest.writeString(this.filePath);
        // The boolean goes out as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isCropped ? (byte) 1 : (byte) 0);
        dest.writeString(this.geoPlaceId);
        dest.writeString(this.geoName);
        dest.writeString(this.geoAddress);
        dest.writeDouble(this.geoLat);
        dest.writeDouble(this.geoLon);
        // The error code is written last, after the geo fields, to match the read order.
        dest.writeInt(this.error);
    }

    /**
     * Realm needs this no-argument constructor; an empty record made here is then filled through
     * the setters.
     */
    public Post2Upload() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; null strings come back as null
     * because Parcel's string methods preserve null.
     */
    protected Post2Upload(Parcel in) {
        this.localPostId = in.readString();
        this.contentType = in.readInt();
        this.text = in.readString();
        this.url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.thumbnail = in.readString();
        this.postCost = in.readInt();
        this.nimCost = in.readInt();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.caption = in.readString();
        this.filePath = in.readString();
        // Any nonzero byte is read as true.
        this.isCropped = in.readByte() != 0;
        this.geoPlaceId = in.readString();
        this.geoName = in.readString();
        this.geoAddress = in.readString();
        this.geoLat = in.readDouble();
        this.geoLon = in.readDouble();
        this.error = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel, and it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<Post2Upload> CREATOR = new Parcelable.Creator<Post2Upload>() {
        @Override
        public Post2Upload createFromParcel(Parcel source) {
            return new Post2Upload(source);
        }

        @Override
        public Post2Upload[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Android fills when
            // unparcelling arrays.
            return new Post2Upload[size];
        }
    };
}
