/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. The player (see fm.qingting.open.player.d, which plays nothing).
 */
package fm.qingting.qtsdk.player;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.qtsdk.player.listener.QTPlaybackListener;

public interface QTPlayer {
    void prepare(int channelId);

    void prepare(int channelId, int programId);

    void play();

    void pause();

    void stop();

    void seekTo(long positionMS);

    void fastForward();

    void rewind();

    long getDurationMS();

    long getPositionMS();

    float getSpeedRate();

    void setSpeedRate(float rate);

    PlaybackState getPlaybackState();

    void addPlaybackListener(QTPlaybackListener listener);

    void removePlaybackListener(QTPlaybackListener listener);
}
