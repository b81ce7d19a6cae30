// Stand-in for MVPArms (com.jess.arms): Retrofit services, one instance per interface; Retrofit is built on first use.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Supplier<Retrofit> builder;
    private Retrofit retrofit;
    /**
     * A plain HashMap here; MVPArms keeps services in a Cache built by its Cache.Factory.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Supplier<Retrofit> builder) {
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = services.get(service);
        if (s == null) {
            if (retrofit == null) {
                retrofit = builder.get();
            }
            s = retrofit.create(service);
            services.put(service, s);
        }
        return (T) s;
    }
}
