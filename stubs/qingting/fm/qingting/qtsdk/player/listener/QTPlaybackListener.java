/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. Player events; the stand-in's player never fires them.
 */
package fm.qingting.qtsdk.player.listener;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;

public abstract class QTPlaybackListener {
    public abstract void onPrepareUrlFail(QTException e);

    public void onPlaybackStateChanged(PlaybackState state) {
    }

    public void onPlaybackProgressChanged(long position, long bufferedPosition, long duration) {
    }

    public void onPlayerError(PlaybackException e) {
    }

    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onPlaybackSpeedChanged(float speed) {
    }
}
