/*
 * Describes one release row in an Epoxy list. bind() fills the holder's title, description, cover
 * image and image click listener from the model's fields. unbind() blanks the texts, clears the
 * image drawable and detaches the listener, so a recycled holder shows nothing stale.
 */
package com.velvabex.music.old_presentation.view.adapter.model;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.velvabex.base.presentation.view.adapter.BaseViewHolder;
import com.velvabex.music.util.ImageLoader;

public abstract class ReleaseModel extends EpoxyModelWithHolder<ReleaseModel.ReleaseModelHolder> {

    View.OnClickListener onImageClick;

    String title;

    String description;

    String imageUrl;

    @Override
    public void unbind(ReleaseModel.ReleaseModelHolder holder) {
        holder.title.setText("");
        holder.description.setText("");
        holder.image.setImageResource(0);
        holder.image.setOnClickListener(null);
    }

    @Override
    public void bind(ReleaseModel.ReleaseModelHolder holder) {
        holder.title.setText(title);
        holder.description.setText(description);
        // A null imageUrl becomes an empty string before resizeUrl is called. The cover is
        // requested at 300x300, with a drawable resource id passed as the last argument.
        ImageLoader.loadImage(Glide.with(holder.image.getContext()), ImageLoader.resizeUrl(imageUrl == null ? "" : imageUrl, "300x300"), (View) holder.image, 2131231442);
        // The play button is hidden on every bind and is never shown by this model.
        holder.playBtn.setVisibility(View.GONE);
        holder.image.setOnClickListener(onImageClick);
    }

    static class ReleaseModelHolder extends BaseViewHolder {
        @BindView(2131427484)
        ImageView image;
        @BindView(2131427485)
        ImageView playBtn;
        @BindView(2131427457)
        AppCompatTextView title;
        @BindView(2131427456)
        AppCompatTextView description;
    }
}
