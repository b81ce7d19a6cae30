/*
 * Retrofit request converter that serializes any value to JSON bytes with fastjson and sends them
 * as an application/json UTF-8 request body.
 */
package app.net.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * 自定义请求Json转换器
 */
public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(JSON.toJSONBytes( value), MediaType.parse("application/json; charset=UTF-8"));
    }
}
