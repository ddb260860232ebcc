/*
 * Wraps a shared Gson instance to convert objects to and from JSON, including lists whose element
 * type is known only as a Class at runtime. It also builds a Gson that leaves out fields named
 * check and androidIcon, and merges two org.json objects. Parse errors from the plain fromJson
 * methods reach the caller, while jsonToArrayList swallows them.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * GSON转换类
 */
public class GsonUtils {
    public static String EMPTY_JSON = "{}";
    /**
     * Gson instances are thread-safe, so this one object serves every call.
     */
    static Gson gson = new Gson();

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /* 用来解析普通的json串，Type requestType = new TypeToken<BaseDTO>(){}.getType(); 其中BaseDTO为json解析后代表的对象类型*/
    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.<T>fromJson(json, typeOfT);
    }

    /**
     * ArrayList<JsonObject>转ArrayList<T>
     */
    public static <T> List<T> jsonToArrayList(String json, Class<T> clazz) {
        List<T> lst =  new ArrayList<T>();
        // An empty string gives an empty list without calling Gson.
        if("".equals(json)) {
            return lst;
        }
        try {
            // Type erasure hides T at runtime, so the text is first read as a list of JsonObject,
            // and each element is then converted with the Class passed in. Elements that are not
            // objects make the parse throw, which ends in the catch with an empty list.
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> jsonObjs = gson.fromJson(json, type);
            for (JsonObject jsonObj : jsonObjs) {
                lst.add(gson.fromJson(jsonObj, clazz));
            }
        }catch (Exception e){
            // 解析失败时返回已解析的部分
        }
        return lst;
    }

    /**
     * json转List<Integer>
     */
    public static  List<Integer> jsonToIntArrayList(String json) {
       // The anonymous TypeToken subclass keeps the generic List<Integer> type, which a plain
       // class literal would lose.
       return gson.fromJson(json, new TypeToken<List<Integer>>(){}.getType());
    }

    public static  List<String> jsonToStringArrayList(String json) {
        return gson.fromJson(json, new TypeToken<List<String>>(){}.getType());
    }

    /**
     * 跳过非必要序列化字段
     */
    public static Gson getSkipJson() {
        // A new Gson is built on every call. The strategy skips any field with either name in
        // every class, during both serialization and deserialization, and never skips a whole
        // class.
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return (f.getName().equals("check")) || (f.getName().equals("androidIcon"));
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }

    /**
     * 合并json string [JSONObject, JSONObject]
     */
    public static JSONObject combineJson(JSONObject one, JSONObject other) throws JSONException {
        Iterator<String> keys = other.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Each key of other is copied into one, replacing any existing value, and one itself
            // is changed and returned. optString stores every value as text, so {"a":1} adds "a"
            // as the string "1", and a nested object is stored as its JSON string.
            one.put(key, other.optString(key));
        }
        return one;
    }

}
