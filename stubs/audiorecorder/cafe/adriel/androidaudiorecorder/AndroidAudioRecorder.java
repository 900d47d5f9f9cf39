// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder), written for this project,
// with only the members the app calls: a builder whose record() starts AudioRecorderActivity for a
// result under the given request code. Recording needs a microphone, so that activity answers
// RESULT_CANCELED and writes no file; the recording settings change nothing.
package cafe.adriel.androidaudiorecorder;

import android.app.Activity;
import android.content.Intent;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

public class AndroidAudioRecorder {

    private final Activity activity;
    private int requestCode;

    private AndroidAudioRecorder(Activity activity) {
        this.activity = activity;
    }

    public static AndroidAudioRecorder with(Activity activity) {
        return new AndroidAudioRecorder(activity);
    }

    public AndroidAudioRecorder setFilePath(String filePath) {
        return this;
    }

    public AndroidAudioRecorder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public AndroidAudioRecorder setSource(AudioSource source) {
        return this;
    }

    public AndroidAudioRecorder setChannel(AudioChannel channel) {
        return this;
    }

    public AndroidAudioRecorder setSampleRate(AudioSampleRate sampleRate) {
        return this;
    }

    public AndroidAudioRecorder setAutoStart(boolean autoStart) {
        return this;
    }

    public AndroidAudioRecorder setKeepDisplayOn(boolean keepDisplayOn) {
        return this;
    }

    public void record() {
        activity.startActivityForResult(new Intent(activity, AudioRecorderActivity.class), requestCode);
    }
}
