/*
 * Binds a PlaylistOptionsView to whichever of its layouts was inflated and tolerates views that
 * layout lacks. The image, the two header texts and the cancel touch target are required and throw
 * if missing. Every other view is looked up with plain findViewById, stored in its target field if
 * it has one, and given a debouncing click listener only when present. Views that received a
 * listener are kept here so unbind can detach them, with a null check on each because optional
 * views may never have been found. unbind works once, and a second call throws.
 */
package com.velvabex.music.old_presentation.view.screens;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlaylistOptionsView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and unbind uses it as the record that
     * bindings are still live.
     */
    private PlaylistOptionsView target;
    /**
     * Each view field below stays null when the inflated layout lacks that id; most come in pairs
     * that trigger the same handler.
     */
    private View downloadIndicatorHeaderView;
    private View downloadTextHeaderView;
    private View downloadIndicatorView;
    private View downloadTextView;
    private View firstArtistView;
    private View secondArtistView;
    private View firstAlbumView;
    private View secondAlbumView;
    private View firstShareView;
    private View secondShareView;
    private View firstRemoveFromPlaylistView;
    private View secondRemoveFromPlaylistView;
    private View firstEditHeaderView;
    private View secondEditHeaderView;
    private View firstAddHeaderView;
    private View secondAddHeaderView;
    private View firstShareHeaderView;
    private View secondShareHeaderView;
    private View firstRemovePlaylistHeaderView;
    private View secondRemovePlaylistHeaderView;
    /**
     * The only kept view that carries a touch listener instead of a click listener, and the only
     * required one among them.
     */
    private View cancelView;

    public PlaylistOptionsView_ViewBinding(PlaylistOptionsView target, View source) {
        this.target = target;
        // Required lookups throw with the quoted description if the id is absent or of the wrong
        // type, so every layout must contain these three views.
        target.image = Utils.findRequiredViewAsType(source, 2131430166, "field 'image'", ImageView.class);
        target.trackAlbumName = Utils.findRequiredViewAsType(source, 2131430173, "field 'trackAlbumName'", AppCompatTextView.class);
        target.artistName = Utils.findRequiredViewAsType(source, 2131430157, "field 'artistName'", AppCompatTextView.class);
        // This lookup is optional: findViewById returns null when the id is not in this layout.
        // The target field is assigned before the null check, so a missing view leaves it null for
        // the download-state methods to detect.
        View view = source.findViewById(2131430160);
        target.downloadIndicatorHeader = Utils.castView(view, 2131430160, "field 'downloadIndicatorHeader'", ImageView.class);
        // The listener is attached and the view kept only when it was found, which is why unbind
        // null-checks each one.
        if (view != null) {
            this.downloadIndicatorHeaderView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDownloadHeaderClicked();
                }
            });
        }
        // The header text pairs with the header indicator, and both call onDownloadHeaderClicked.
        View view2 = source.findViewById(2131430162);
        target.downloadTextHeader = Utils.castView(view2, 2131430162, "field 'downloadTextHeader'", AppCompatTextView.class);
        if (view2 != null) {
            this.downloadTextHeaderView = view2;
            view2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDownloadHeaderClicked();
                }
            });
        }
        // The body download pair calls onDownloadClicked; the view class treats a non-null
        // downloadIndicator as the signal to update this pair instead of the header one.
        View view3 = source.findViewById(2131430159);
        target.downloadIndicator = Utils.castView(view3, 2131430159, "field 'downloadIndicator'", ImageView.class);
        if (view3 != null) {
            this.downloadIndicatorView = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDownloadClicked();
                }
            });
        }
        View view4 = source.findViewById(2131430161);
        target.downloadText = Utils.castView(view4, 2131430161, "field 'downloadText'", AppCompatTextView.class);
        if (view4 != null) {
            this.downloadTextView = view4;
            view4.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onDownloadClicked();
                }
            });
        }
        // From here on the views are click targets only, with no target field; each action is
        // wired to two ids, and either or both may be absent.
        View view5 = source.findViewById(2131430151);
        if (view5 != null) {
            this.firstArtistView = view5;
            view5.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onGoToArtist();
                }
            });
        }
        View view6 = source.findViewById(2131430152);
        if (view6 != null) {
            this.secondArtistView = view6;
            view6.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onGoToArtist();
                }
            });
        }
        // Both album views route to onGoToAlbum, each only if the layout contains it.
        View view7 = source.findViewById(2131430156);
        if (view7 != null) {
            this.firstAlbumView = view7;
            view7.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onGoToAlbum();
                }
            });
        }
        View view8 = source.findViewById(2131430158);
        if (view8 != null) {
            this.secondAlbumView = view8;
            view8.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onGoToAlbum();
                }
            });
        }
        // Both share views call onShareClick, which is separate from the header share action
        // further down.
        View view9 = source.findViewById(2131430169);
        if (view9 != null) {
            this.firstShareView = view9;
            view9.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onShareClick();
                }
            });
        }
        View view10 = source.findViewById(2131430171);
        if (view10 != null) {
            this.secondShareView = view10;
            view10.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onShareClick();
                }
            });
        }
        // Both remove-from-playlist views call onRemoveFromPlaylist when present.
        View view11 = source.findViewById(2131430153);
        if (view11 != null) {
            this.firstRemoveFromPlaylistView = view11;
            view11.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onRemoveFromPlaylist();
                }
            });
        }
        View view12 = source.findViewById(2131430154);
        if (view12 != null) {
            this.secondRemoveFromPlaylistView = view12;
            view12.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onRemoveFromPlaylist();
                }
            });
        }
        // The edit, add, share and remove-playlist header actions that follow are each bound to
        // two optional ids in the same way.
        View view13 = source.findViewById(2131430163);
        if (view13 != null) {
            this.firstEditHeaderView = view13;
            view13.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onEditHeaderClicked();
                }
            });
        }
        View view14 = source.findViewById(2131430164);
        if (view14 != null) {
            this.secondEditHeaderView = view14;
            view14.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onEditHeaderClicked();
                }
            });
        }
        // Both add-header views call onAddHeaderClicked.
        View view15 = source.findViewById(2131430149);
        if (view15 != null) {
            this.firstAddHeaderView = view15;
            view15.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAddHeaderClicked();
                }
            });
        }
        View view16 = source.findViewById(2131430150);
        if (view16 != null) {
            this.secondAddHeaderView = view16;
            view16.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onAddHeaderClicked();
                }
            });
        }
        // Both share-header views call onShareHeaderClicked.
        View view17 = source.findViewById(2131430170);
        if (view17 != null) {
            this.firstShareHeaderView = view17;
            view17.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onShareHeaderClicked();
                }
            });
        }
        View view18 = source.findViewById(2131430172);
        if (view18 != null) {
            this.secondShareHeaderView = view18;
            view18.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onShareHeaderClicked();
                }
            });
        }
        // Both remove-playlist-header views call onRemovePlaylistHeaderClicked.
        View view19 = source.findViewById(2131430167);
        if (view19 != null) {
            this.firstRemovePlaylistHeaderView = view19;
            view19.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onRemovePlaylistHeaderClicked();
                }
            });
        }
        View view20 = source.findViewById(2131430168);
        if (view20 != null) {
            this.secondRemovePlaylistHeaderView = view20;
            view20.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onRemovePlaylistHeaderClicked();
                }
            });
        }
        // The cancel view is required, so binding fails for any layout without it even though
        // every click target is optional.
        View view21 = Utils.findRequiredView(source, 2131430165, "method 'onCancelAction'");
        this.cancelView = view21;
        // A plain touch listener with no debouncing, because onCancelAction has to see every
        // MotionEvent in order to act on the up event.
        view21.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The handler's boolean is returned, so the target decides whether the view
                // consumes the gesture.
                return target.onCancelAction(v, event);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is captured locally and the field is cleared first, so a second unbind finds null
        // and throws.
        PlaylistOptionsView target = this.target;
        if (target != null) {
            this.target = null;
            target.image = null;
            target.trackAlbumName = null;
            target.artistName = null;
            // Clearing optional fields that were never bound does no harm, since they are already
            // null.
            target.downloadIndicatorHeader = null;
            target.downloadTextHeader = null;
            target.downloadIndicator = null;
            target.downloadText = null;
            // These guards match the conditional binding: a view missing from the layout was never
            // stored and has no listener to remove.
            if (this.downloadIndicatorHeaderView != null) {
                this.downloadIndicatorHeaderView.setOnClickListener(null);
                this.downloadIndicatorHeaderView = null;
            }
            if (this.downloadTextHeaderView != null) {
                this.downloadTextHeaderView.setOnClickListener(null);
                this.downloadTextHeaderView = null;
            }
            if (this.downloadIndicatorView != null) {
                this.downloadIndicatorView.setOnClickListener(null);
                this.downloadIndicatorView = null;
            }
            if (this.downloadTextView != null) {
                this.downloadTextView.setOnClickListener(null);
                this.downloadTextView = null;
            }
            // Removing these listeners drops their captured reference to the target, so the views
            // no longer reach the controller through them.
            if (this.firstArtistView != null) {
                this.firstArtistView.setOnClickListener(null);
                this.firstArtistView = null;
            }
            if (this.secondArtistView != null) {
                this.secondArtistView.setOnClickListener(null);
                this.secondArtistView = null;
            }
            if (this.firstAlbumView != null) {
                this.firstAlbumView.setOnClickListener(null);
                this.firstAlbumView = null;
            }
            if (this.secondAlbumView != null) {
                this.secondAlbumView.setOnClickListener(null);
                this.secondAlbumView = null;
            }
            if (this.firstShareView != null) {
                this.firstShareView.setOnClickListener(null);
                this.firstShareView = null;
            }
            if (this.secondShareView != null) {
                this.secondShareView.setOnClickListener(null);
                this.secondShareView = null;
            }
            if (this.firstRemoveFromPlaylistView != null) {
                this.firstRemoveFromPlaylistView.setOnClickListener(null);
                this.firstRemoveFromPlaylistView = null;
            }
            if (this.secondRemoveFromPlaylistView != null) {
                this.secondRemoveFromPlaylistView.setOnClickListener(null);
                this.secondRemoveFromPlaylistView = null;
            }
            // The header action views are released the same way, each guarded because its layout
            // may not have contained it.
            if (this.firstEditHeaderView != null) {
                this.firstEditHeaderView.setOnClickListener(null);
                this.firstEditHeaderView = null;
            }
            if (this.secondEditHeaderView != null) {
                this.secondEditHeaderView.setOnClickListener(null);
                this.secondEditHeaderView = null;
            }
            if (this.firstAddHeaderView != null) {
                this.firstAddHeaderView.setOnClickListener(null);
                this.firstAddHeaderView = null;
            }
            if (this.secondAddHeaderView != null) {
                this.secondAddHeaderView.setOnClickListener(null);
                this.secondAddHeaderView = null;
            }
            if (this.firstShareHeaderView != null) {
                this.firstShareHeaderView.setOnClickListener(null);
                this.firstShareHeaderView = null;
            }
            if (this.secondShareHeaderView != null) {
                this.secondShareHeaderView.setOnClickListener(null);
                this.secondShareHeaderView = null;
            }
            if (this.firstRemovePlaylistHeaderView != null) {
                this.firstRemovePlaylistHeaderView.setOnClickListener(null);
                this.firstRemovePlaylistHeaderView = null;
            }
            if (this.secondRemovePlaylistHeaderView != null) {
                this.secondRemovePlaylistHeaderView.setOnClickListener(null);
                this.secondRemovePlaylistHeaderView = null;
            }
            // No null guard is needed, because cancelView came from a required lookup and is
            // always set once the constructor returns.
            this.cancelView.setOnTouchListener(null);
            this.cancelView = null;
            return;
        }
        // Reached only after an earlier unbind has already cleared the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
