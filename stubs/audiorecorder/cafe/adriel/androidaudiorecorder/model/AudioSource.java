// Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder), written for this project,
// with only the members the app calls: the recording source to ask for.
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSource {
    MIC
}
