// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder), written for this project:
// the recording screen. With no microphone to record from, it finishes at once with
// RESULT_CANCELED, which callers handle as a cancelled recording.
package cafe.adriel.androidaudiorecorder;

import android.app.Activity;
import android.os.Bundle;

public class AudioRecorderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
