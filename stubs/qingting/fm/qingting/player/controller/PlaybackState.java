/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. The player's states (the stand-in's player stays IDLE).
 */
package fm.qingting.player.controller;

public enum PlaybackState {
    IDLE(1), BUFFERING(2), PLAYING(3), PAUSE(4), ENDED(5);

    private final int value;

    PlaybackState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
