/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. A playback error (never raised here).
 */
package fm.qingting.player.exception;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
