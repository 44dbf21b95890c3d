/*
 * Connects an OptionsView to the views of its inflated layout and wires its click handlers, then
 * undoes that wiring when asked. The constructor looks up each view by id and stores typed
 * references straight into the target's package-visible fields. It attaches debouncing click
 * listeners that call the target's handler methods, and every handler can be reached from two
 * separate views. The views that carry listeners are also kept in this object's own fields so
 * unbind can detach them later. unbind may be called once after the constructor; a second call
 * throws.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OptionsView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and unbind uses it as the record that
     * bindings are still live.
     */
    private OptionsView target;
    /**
     * The view fields below are kept only so unbind can remove their listeners; the download and
     * add-to-library views also become target fields, while the rest are click sources only.
     */
    private View downloadIndicatorView;
    private View downloadTextView;
    private View addToLibraryIndicatorView;
    private View addToLibraryTextView;
    private View firstArtistView;
    private View secondArtistView;
    private View firstAlbumView;
    private View secondAlbumView;
    private View firstShareView;
    private View secondShareView;
    private View firstAddToPlaylistView;
    private View secondAddToPlaylistView;

    public OptionsView_ViewBinding(OptionsView target, View source) {
        this.target = target;
        // Every lookup in this class is required: findRequiredViewAsType throws if the id is
        // missing from source or the view is not of the requested type, and the quoted description
        // names the field in that error.
        target.image = Utils.findRequiredViewAsType(source, 2131430131, "field 'image'", ImageView.class);
        target.trackAlbumName = Utils.findRequiredViewAsType(source, 2131430134, "field 'trackAlbumName'", AppCompatTextView.class);
        target.artistName = Utils.findRequiredViewAsType(source, 2131430126, "field 'artistName'", AppCompatTextView.class);
        // A view that is both a field and a click source is found once untyped, cast for the
        // target field, and the untyped reference is kept for unbinding.
        View view = Utils.findRequiredView(source, 2131430129, "field 'downloadIndicator' and method 'onDownloadClicked'");
        target.downloadIndicator = Utils.castView(view, 2131430129, "field 'downloadIndicator'", ImageView.class);
        this.downloadIndicatorView = view;
        // A DebouncingOnClickListener drops a repeat click that arrives before the main thread
        // re-enables clicks, so a quick double tap calls onDownloadClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadClicked();
            }
        });
        // The label beside the indicator triggers the same handler, so tapping either the icon or
        // its text starts the download action.
        View view2 = Utils.findRequiredView(source, 2131430130, "field 'downloadIText' and method 'onDownloadClicked'");
        target.downloadIText = Utils.castView(view2, 2131430130, "field 'downloadIText'", AppCompatTextView.class);
        this.downloadTextView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadClicked();
            }
        });
        // The add-to-library icon and text form a second pair built the same way, and both call
        // onAddToLibraryClicked.
        View view3 = Utils.findRequiredView(source, 2131430119, "field 'addToLibraryIndicator' and method 'onAddToLibraryClicked'");
        target.addToLibraryIndicator = Utils.castView(view3, 2131430119, "field 'addToLibraryIndicator'", ImageView.class);
        this.addToLibraryIndicatorView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddToLibraryClicked();
            }
        });
        View view4 = Utils.findRequiredView(source, 2131430120, "field 'addToLibraryText' and method 'onAddToLibraryClicked'");
        target.addToLibraryText = Utils.castView(view4, 2131430120, "field 'addToLibraryText'", AppCompatTextView.class);
        this.addToLibraryTextView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddToLibraryClicked();
            }
        });
        // The three table rows and mainFrame are bound for the target's own use and get no
        // listeners here.
        target.artistContainer = Utils.findRequiredViewAsType(source, 2131430124, "field 'artistContainer'", TableRow.class);
        target.albumContainer = Utils.findRequiredViewAsType(source, 2131430121, "field 'albumContainer'", TableRow.class);
        target.playlistContainer = Utils.findRequiredViewAsType(source, 2131430128, "field 'playlistContainer'", TableRow.class);
        target.mainFrame = Utils.findRequiredViewAsType(source, 2131430071, "field 'mainFrame'", RelativeLayout.class);
        // From here on the views are click targets only, and no target field receives them; each
        // of the four actions (artist, album, share, add to playlist) is bound to two ids.
        View view5 = Utils.findRequiredView(source, 2131430125, "method 'onArtistClicked'");
        this.firstArtistView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArtistClicked();
            }
        });
        View view6 = Utils.findRequiredView(source, 2131430127, "method 'onArtistClicked'");
        this.secondArtistView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onArtistClicked();
            }
        });
        View view7 = Utils.findRequiredView(source, 2131430122, "method 'onAlbumClicked'");
        this.firstAlbumView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAlbumClicked();
            }
        });
        View view8 = Utils.findRequiredView(source, 2131430123, "method 'onAlbumClicked'");
        this.secondAlbumView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAlbumClicked();
            }
        });
        View view9 = Utils.findRequiredView(source, 2131430132, "method 'onShareClicked'");
        this.firstShareView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClicked();
            }
        });
        View view10 = Utils.findRequiredView(source, 2131430133, "method 'onShareClicked'");
        this.secondShareView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClicked();
            }
        });
        // Like every other lookup, both add-to-playlist views must exist in the layout, or the
        // constructor throws before it finishes wiring.
        View view11 = Utils.findRequiredView(source, 2131430117, "method 'onAddToCustomPlaylist'");
        this.firstAddToPlaylistView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddToCustomPlaylist();
            }
        });
        View view12 = Utils.findRequiredView(source, 2131430118, "method 'onAddToCustomPlaylist'");
        this.secondAddToPlaylistView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddToCustomPlaylist();
            }
        });
    }

    @Override
    public void unbind() {
        // Target is read into a local so its fields can still be cleared through it, and
        // this.target is nulled first so any later call takes the throw below.
        OptionsView target = this.target;
        if (target != null) {
            this.target = null;
            target.image = null;
            target.trackAlbumName = null;
            target.artistName = null;
            target.downloadIndicator = null;
            target.downloadIText = null;
            target.addToLibraryIndicator = null;
            target.addToLibraryText = null;
            target.artistContainer = null;
            target.albumContainer = null;
            target.playlistContainer = null;
            target.mainFrame = null;
            // Listeners are removed because each anonymous listener captures the target; no null
            // check is needed because the constructor required every one of these views.
            this.downloadIndicatorView.setOnClickListener(null);
            this.downloadIndicatorView = null;
            this.downloadTextView.setOnClickListener(null);
            this.downloadTextView = null;
            this.addToLibraryIndicatorView.setOnClickListener(null);
            this.addToLibraryIndicatorView = null;
            this.addToLibraryTextView.setOnClickListener(null);
            this.addToLibraryTextView = null;
            this.firstArtistView.setOnClickListener(null);
            this.firstArtistView = null;
            this.secondArtistView.setOnClickListener(null);
            this.secondArtistView = null;
            this.firstAlbumView.setOnClickListener(null);
            this.firstAlbumView = null;
            this.secondAlbumView.setOnClickListener(null);
            this.secondAlbumView = null;
            this.firstShareView.setOnClickListener(null);
            this.firstShareView = null;
            this.secondShareView.setOnClickListener(null);
            this.secondShareView = null;
            this.firstAddToPlaylistView.setOnClickListener(null);
            this.firstAddToPlaylistView = null;
            this.secondAddToPlaylistView.setOnClickListener(null);
            this.secondAddToPlaylistView = null;
            return;
        }
        // A caller must not unbind twice; keeping the Unbinder and nulling it after the first call
        // avoids reaching this.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
