// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): requests with a "Domain-Name: X" header go to
// the base URL put for X.
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new HashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> chain.proceed(processRequest(chain.request())));
    }

    public synchronized Request processRequest(Request request) {
        String name = request.header("Domain-Name");
        HttpUrl domain = name == null ? null : domains.get(name);
        Request.Builder b = request.newBuilder().removeHeader("Domain-Name");
        if (domain != null) {
            // Takes only scheme, host and port from the put URL; the library's default parser also
            // prefixes that URL's path.
            b.url(request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port()).build());
        }
        return b.build();
    }
}
