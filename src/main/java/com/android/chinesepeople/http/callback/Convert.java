package com.android.chinesepeople.http.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.readystatesoftware.chuck.internal.support.JsonConvertor;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * <b>Gson</b> 类
 */
public class Convert {
    /**
     * 获取共享的{@link Gson}实例
     *
     * @see GsonHolder
     */
    private static Gson create() {
        // All conversions share one Gson built with default settings. Gson holds no per-call
        // state, so one instance can serve every thread.
        return GsonHolder.gson;
    }


    /**
     * 使用{@code json}字符串解析指定类的实例
     *
     * @param json    {@link String JSON}
     * @param typeOfT {@link Class}
     * @param <T>     泛型
     * @return 解析的实例
     * @throws JsonIOException     the {@link JsonIOException}
     * @throws JsonSyntaxException the {@link JsonSyntaxException}
     * @see #fromJson(Reader, Type)
     * {@link Gson#fromJson(String, Class)}
     */
    public static <T> T fromJson(String json, Class<T> typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }


    /**
     * 使用{@code json}字符串解析指定类的实例
     *
     * @param json    {@link String JSON}
     * @param typeOfT {@link Type}
     * @param <T>     泛型
     * @return 解析的实例
     * @see #fromJson(Reader, Type)
     * {@link Gson#fromJson(String, Type)}
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }


    /**
     * 使用{@code json}字符串解析指定类的实例
     *
     * @param json    {@link JsonReader}
     * @param typeOfT {@link Type}
     * @param <T>     泛型
     * @return 解析的实例
     * @throws JsonIOException     the {@link JsonIOException}
     * @throws JsonSyntaxException the {@link JsonSyntaxException}
     * @see #fromJson(Reader, Type)
     * {@link Gson#fromJson(JsonReader, Type)}
     */
    public static <T> T fromJson(JsonReader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }


    /**
     * 使用{@code json}字符串解析指定类的实例
     *
     * @param json    {@link Reader}
     * @param typeOfT {@link Class}
     * @param <T>     泛型
     * @return 解析的实例
     * @throws JsonSyntaxException the {@link JsonSyntaxException}
     * @throws JsonIOException     the {@link JsonIOException}
     * @see #fromJson(Reader, Type)
     * {@link Gson#fromJson(Reader, Class)}
     */
    public static <T> T fromJson(Reader json, Class<T> typeOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, typeOfT);
    }


    /**
     * 使用{@code json}字符串解析指定类的实例
     *
     * @param json    {@link Reader}
     * @param typeOfT {@link Type}
     * @param <T>     泛型
     * @return 解析的实例
     * @throws JsonIOException     the {@link JsonIOException}
     * @throws JsonSyntaxException the {@link JsonSyntaxException}
     * @see #fromJson(Reader, Type)
     * {@link Gson#fromJson(Reader, Type)}
     */
    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }


    /**
     * 返回{@code object}的json形式
     *
     * @param object 序列化的对象
     * @return json形式的{@code object}
     * @see #toJson(Object, Type)
     * {@link Gson#toJson(Object)}
     */
    public static String toJson(Object object) {
        return create().toJson(object);
    }


    /**
     * 返回{@code object}的json形式<br/>
     * 通常应该使用这种方法快速支持泛型类型。
     *
     * @param object  序列化的对象
     * @param typeOfT 序列化类类型
     * @return json形式的{@code object}
     * @see #toJson(Object)
     * {@link Gson#toJson(Object, Type)}
     */
    public static String toJson(Object object, Type typeOfT) {
        return create().toJson(object, typeOfT);
    }


    /**
     * Pretty-prints a JSON string. If the text does not parse, the input is returned unchanged, so
     * non-JSON bodies can still be logged.
     */
    public static String formatJson(String s) {
        try {
            JsonElement el = new JsonParser().parse(s);
            return JsonConvertor.getInstance().toJson(el);
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * Serializes with the shared Gson first, then re-parses to pretty-print. On failure the
     * exception message is returned instead of the input, so the result need not be JSON and can
     * be null.
     */
    public static String formatJson(Object json) {
        try {
            JsonElement el = new JsonParser().parse(toJson(json));
            return JsonConvertor.getInstance().toJson(el);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * 此类的实例将仅在需要时初始化。
     *
     * @see #create()
     */
    private static class GsonHolder {
        /**
         * Created the first time create() reads this field. JVM class initialization runs once, so
         * no locking is needed for a single instance.
         */
        private static Gson gson = new Gson();
    }

}
