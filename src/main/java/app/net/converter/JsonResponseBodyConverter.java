/*
 * Retrofit response converter that reads the whole body as UTF-8 text and parses it with fastjson
 * into the type given at construction.
 */
package app.net.converter;

import com.alibaba.fastjson.JSON;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

/**
 * 自定义响应Json转换器
 */

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Type type;
    public Handler handler = new Handler(Looper.getMainLooper());

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The finally block closes both the buffered source and the body even if reading throws,
        // so the connection is released before parsing starts.
        BufferedSource bufferedSource = Okio.buffer(value.source());
        String tempStr;
        try {
            tempStr = bufferedSource.readUtf8();
        } finally {
            bufferedSource.close();
            value.close();
        }
        return JSON.parseObject( tempStr, type);
    }
}
