/*
 * Plain data holder for a banner: an id, a source string, integer width and height, and artist and
 * release names. List identity comes from getItemId. equals and hashCode compare all six fields,
 * so a change to any one of them, not just the id, makes two banners differ.
 */
package com.velvabex.music.old_data.entity;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class Banner implements ItemIdentifiable {

    private String id;
    private String src;
    private int width;
    private int height;
    private String artistName;
    private String releaseName;

    public String getArtistName() {
        return artistName;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    /**
     * Same value as getId; null when the id was never set.
     */
    @Override
    public String getItemId() {
        return id;
    }

    public String getReleaseName() {
        return releaseName;
    }

    public String getSrc() {
        return src;
    }

    public int getWidth() {
        return width;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReleaseName(String releaseName) {
        this.releaseName = releaseName;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Requires an exact class match, then compares width and height as ints before the object
     * fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Banner banner = (Banner) o;
        return width == banner.width &&
                height == banner.height &&
                Objects.equals(id, banner.id) &&
                Objects.equals(src, banner.src) &&
                Objects.equals(artistName, banner.artistName) &&
                Objects.equals(releaseName, banner.releaseName);
    }

    /**
     * Hashes the same six fields used by equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, src, width, height, artistName, releaseName);
    }
}
