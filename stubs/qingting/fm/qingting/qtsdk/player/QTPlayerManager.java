/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. obtainPlayer hands out one silent player (fm.qingting.open.player.d)
 * on the main thread, or reports onFair when QTSDK.init has not run.
 */
package fm.qingting.qtsdk.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fm.qingting.open.player.d;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.QTSDK;

public class QTPlayerManager {
    /** The SDK's code for "not initialised". */
    private static final int NOT_INITIALISED = 30002;

    private static d player;

    public static void obtainPlayer(final Connect2PlayerCallback callback) {
        final Context context = QTSDK.getContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null) {
                callback.onFair(new QTException("QTSDK not initialised", NOT_INITIALISED));
                return;
            }
            if (player == null) {
                player = new d(context);
            }
            callback.onConnected(player);
        });
    }

    public interface Connect2PlayerCallback {
        void onConnected(QTPlayer player);

        void onDisconnected();

        void onFair(QTException e);
    }
}
