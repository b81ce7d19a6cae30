/*
 * Signs outgoing OkHttp requests with an HMAC-SHA256 over their sorted parameters. Both signing
 * paths add a timestamp and a random UUID nonce. The timestamp is the current Unix time in seconds
 * minus an offset kept in shared preferences. They then join the sorted key=value pairs with &,
 * append key=<appKey>, and hash that string with the same app key. signRequestBody rewrites a
 * non-multipart body as JSON with a sign field; signUrl rebuilds the query in sorted order and
 * adds a sign parameter.
 */
package app.utils;

import android.text.TextUtils;

import app.device.SpUtils;
import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import org.apache.commons.lang3.StringUtils;

public class RequestSigner {

    public static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody buildJsonBody(Map<String, Object> params) {
        String jsonString = JSON.toJSONString(params);
        return RequestBody.create(JSON_MEDIA_TYPE, jsonString.getBytes());
    }

    /**
     * Sorts whole key=value strings, so "b=2&a=1" becomes ["a=1", "b=2"]; sorting the full text
     * also orders duplicate keys by their value.
     */
    public static String[] splitSorted(String url) {
        String[] keyValPairs = url.split("&");
        Arrays.sort(keyValPairs);
        return keyValPairs;
    }

    /**
     * Returns a new array one element longer; the input array is left unmodified.
     */
    public static String[] appendElement(String[] arr, String element) {
        final int N = arr.length;
        arr = Arrays.copyOf(arr, N + 1);
        arr[N] = element;
        return arr;
    }

    // Adds timestamp, nonce and HMAC signature to a JSON body; bodies without a content type are returned unchanged
    public static final RequestBody signRequestBody(Request request, String appKey) throws IOException {

        Map<String, Object> hashMap = null;
        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = request.body().contentType();
        if (contentType == null) {
            return request.body();
        }
        Charset charset = contentType.charset(UTF8);
        // Multipart bodies leave hashMap null and are returned as they are.
        if (!contentType.type().toLowerCase().equals("multipart")) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            String jsonStr = buffer.readString(charset).trim();
            // Parsing into a TreeMap keeps keys in natural String order, so a body
            // {"b":"2","a":"1"} signs as a=1&b=2&nonceStr=...&timestamp=...&key=<appKey>.
            hashMap = JSON.parseObject(jsonStr, TreeMap.class);
            hashMap.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000 - SpUtils.getInstance("common_sp_key").getLong("system_timestamp_sub")));
            hashMap.put("nonceStr", UUID.randomUUID().toString());
            StringBuffer stringBuffer = new StringBuffer(1024);
            for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                // Null or blank values are left out of the signed string but stay in the map and
                // in the rebuilt body.
                if (entry.getValue() != null && !TextUtils.isEmpty(entry.getValue().toString().trim())) {
                    stringBuffer.append(entry.getKey());
                    stringBuffer.append("=");
                    stringBuffer.append(entry.getValue().toString().trim());
                    stringBuffer.append("&");
                }
            }
            stringBuffer.append("key=").append(appKey);
            String sign = HmacSha256Util.hmacSha256Hex(stringBuffer.toString(), appKey);
            hashMap.put("sign", sign);
        }

        return hashMap == null ? request.body() : buildJsonBody(hashMap);
    }

    public static HttpUrl.Builder signUrl(Request request, String appKey) {
        HttpUrl.Builder newUrl = request.url().newBuilder().scheme(request.url().scheme()).host(request.url().host());
        String queryString = request.url().encodedQuery();
        // A request without a query string is returned unsigned.
        if (TextUtils.isEmpty(queryString)) {
            return newUrl;
        }
        String signContent = queryString + "&" + "timestamp" + "=" + String.valueOf(System.currentTimeMillis() / 1000 - SpUtils.getInstance("common_sp_key").getLong("system_timestamp_sub"));
        signContent = signContent + "&" + "nonceStr" + "=" + UUID.randomUUID().toString();
        String[] signElements = splitSorted(signContent);
        for (int i = 0; i < signElements.length; i++) {
            // Each element must contain "=", otherwise substring(0, -1) throws. Removing and then
            // re-adding every parameter leaves the whole query in sorted order.
            newUrl.removeAllQueryParameters(signElements[i].substring(0, signElements[i].indexOf("=")));
            newUrl.addQueryParameter(signElements[i].substring(0, signElements[i].indexOf("=")), signElements[i].substring(signElements[i].indexOf("=") + 1));
        }

        String authSignStr = StringUtils.join(appendElement(signElements, "key=" + appKey), "&");
        authSignStr = HmacSha256Util.hmacSha256Hex(authSignStr, appKey);
        newUrl.addQueryParameter("sign", authSignStr);

        return newUrl;
    }

}
