package cn.i4.mobile.commonsdk.app.original.retrofit.converter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the original framework's services. A String body is sent as it is (the
 * services post ready-made JSON or encrypted text); any other body is written as JSON. Responses
 * are read with Gson into the declared type.
 */
public class GsonInterceptoFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonInterceptoFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonInterceptoFactory create() {
        return new GsonInterceptoFactory(new Gson());
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (type == String.class) {
            return (Converter<String, RequestBody>) value -> RequestBody.create(JSON, value);
        }
        return value -> RequestBody.create(JSON, gson.toJson(value));
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) value -> {
            try {
                return adapter.fromJson(value.charStream());
            } finally {
                value.close();
            }
        };
    }
}
