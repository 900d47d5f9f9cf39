/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. The SDK's player binder (an obfuscated name, used by the app's own
 * player service MyQTService): it plays nothing. Its state stays IDLE, position and duration 0;
 * listeners are kept and never fired; only the speed rate is remembered.
 */
package fm.qingting.open.player;

import android.content.Context;
import android.os.Binder;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.qtsdk.player.QTPlayer;
import fm.qingting.qtsdk.player.listener.QTPlaybackListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d extends Binder implements QTPlayer {
    private final List<QTPlaybackListener> listeners = new CopyOnWriteArrayList<>();
    private float speedRate = 1.0f;

    public d(Context context) {
    }

    public void release() {
        listeners.clear();
    }

    @Override
    public void prepare(int channelId) {
    }

    @Override
    public void prepare(int channelId, int programId) {
    }

    @Override
    public void play() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void seekTo(long positionMS) {
    }

    @Override
    public void fastForward() {
    }

    @Override
    public void rewind() {
    }

    @Override
    public long getDurationMS() {
        return 0;
    }

    @Override
    public long getPositionMS() {
        return 0;
    }

    @Override
    public float getSpeedRate() {
        return speedRate;
    }

    @Override
    public void setSpeedRate(float rate) {
        speedRate = rate;
    }

    @Override
    public PlaybackState getPlaybackState() {
        return PlaybackState.IDLE;
    }

    @Override
    public void addPlaybackListener(QTPlaybackListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removePlaybackListener(QTPlaybackListener listener) {
        listeners.remove(listener);
    }
}
