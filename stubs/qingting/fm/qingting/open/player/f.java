/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. The SDK's player-service switch (an obfuscated name): MyQTService
 * turns it on and off; with nothing to play, it changes nothing.
 */
package fm.qingting.open.player;

public class f {
    public static void a(boolean on) {
    }
}
