/*
 * Records video from a camera view and hands the finished file to an external viewer. A single
 * button toggles between starting and stopping recording, and the recording flag tracks which
 * state it is in. When the camera reports a recorded file, the flag is reset and an ACTION_VIEW
 * intent typed video/mp4 is launched. The camera preview runs only between onResume and onPause.
 */
package com.velvabex.ui.trotuar.constructor.video;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.velvabex.R;
import com.velvabex.camerakit.CameraListener;
import com.velvabex.camerakit.CameraView;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.utils.FfmpegUtils;

import java.io.File;

public class CreateVideoActivity extends BaseActivity {

    @Override
    protected <T> void onResult(T postResponse) {

    }

    @BindView(R.id.camera)
    CameraView camera;

    @BindView(R.id.my_button)
    Button myButton;

    /**
     * True from a start tap until either a stop tap or the recorded-file callback; decides which
     * camera call the next button tap makes.
     */
    boolean recording;
    private FfmpegUtils ffmpegUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recording = false;
        ffmpegUtils = new FfmpegUtils(this);
        setContentView(R.layout.activity_create_video);
        camera.setCropOutput(true);
        myButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (recording) {
                    camera.stopRecordingVideo();
                    recording = false;
                } else {
                    camera.startRecordingVideo();
                    recording = true;
                }
            }
        });

        camera.setCameraListener(new CameraListener() {
            @Override
            public void onVideoRecorded(File videoFile) {
                // Cleared here too, so after any recording ends the next tap starts a new
                // recording rather than calling stop.
                recording = false;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoFile.getAbsolutePath()));
                // Replaces the data from the constructor with the same URI plus the video/mp4
                // type, so apps that handle that type can resolve the intent.
                intent.setDataAndType(Uri.parse(videoFile.getAbsolutePath()), "video/mp4");
                try {
                    // If no app can handle the intent, the exception is caught and the screen
                    // stays as it is.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can view the recorded video.
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        camera.start();
    }

    @Override
    protected void onPause() {
        camera.stop();
        super.onPause();
    }
}
