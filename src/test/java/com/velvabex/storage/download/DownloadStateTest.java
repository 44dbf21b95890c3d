package com.velvabex.storage.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.velvabex.core.model.Track;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadStateTest {

    /** A download state crosses processes in a Bundle, as the storage service's messages carry it. */
    @Test
    public void stateWithTrackSurvivesParcel() {
        Track track = new Track("t1", "Title", "Album", "Artist", "Pop", "cover", 215, Arrays.asList("a1", "a2"), "r1");
        Bundle bundle = new Bundle();
        bundle.putParcelable("state", new DownloadState(2, track));

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        read.setClassLoader(DownloadState.class.getClassLoader());
        DownloadState state = read.getParcelable("state");
        parcel.recycle();

        assertEquals(2, state.getStatus());
        assertTrue(state.isCompleted());
        assertEquals(track, state.getTrack());
    }
}
