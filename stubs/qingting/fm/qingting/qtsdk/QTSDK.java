/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. Data calls answer from the backend stand-in's data folder: the
 * folder named by the system property "qingting.data" (default "stubs/server/data"), file
 * qt_<call>.json, e.g. qt_requestChannelOnDemandProgramList.json holding a QTListEntity:
 * {"data":[{"id":1,"title":"..","duration":60.0,"popularity":0,"updateTime":"..","isFree":true}],
 * "page":1,"total":1}. A missing or unreadable file goes to the callback as a QTException. Callbacks
 * run on the main thread.
 */
package fm.qingting.qtsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fm.qingting.qtsdk.callbacks.QTCallback;
import fm.qingting.qtsdk.entity.ChannelProgram;
import fm.qingting.qtsdk.entity.QTListEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class QTSDK {
    public static final String DATA_PROPERTY = "qingting.data";
    /** Error code of a call whose data file is missing or unreadable. */
    static final int NO_DATA = 404;

    private static Context context;

    public static void init(Context appContext, String clientId) {
        context = appContext.getApplicationContext();
    }

    /** Null until init. */
    public static Context getContext() {
        return context;
    }

    public static void requestChannelOnDemandProgramList(int channelId, Integer programId, int page,
            String order, QTCallback<QTListEntity<ChannelProgram>> callback) {
        answer("requestChannelOnDemandProgramList",
                new TypeToken<QTListEntity<ChannelProgram>>() { }.getType(), callback);
    }

    private static <T> void answer(String call, Type type, final QTCallback<T> callback) {
        File file = new File(System.getProperty(DATA_PROPERTY, "stubs/server/data"), "qt_" + call + ".json");
        T result = null;
        QTException error = null;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            result = new Gson().fromJson(reader, type);
        } catch (Exception e) {
            error = new QTException("no data for " + call + " (" + file + ")", NO_DATA);
        }
        final T data = result;
        final QTException exception = error;
        new Handler(Looper.getMainLooper()).post(() -> callback.done(data, exception));
    }
}
