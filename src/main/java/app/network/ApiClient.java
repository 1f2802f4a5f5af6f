package app.network;

import g7.e0_2;
import g7.e_2;
import g7.g_2;
import g7.q_2;
import g7.s0_2;
import g7.y0_2;
import g7.z0_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import o4.m_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Holds the one ApiService proxy, built once in the static initializer. Any check that throws here
 * fails class initialisation.
 */
public abstract class ApiClient {
    public static ApiService service;

    static {
        // NO_PROXY makes requests bypass any system proxy setting.
        OkHttpClient build = new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build();
        s0_2 platform = s0_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(build, "client == null");
        HttpUrl baseUrl = HttpUrl.get("https://api.service.example/");
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> segments = baseUrl.pathSegments();
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        m_2 jsonParser = new m_2();
        converterFactories.add(new h7.a_2(jsonParser));
        Executor executor = platform.a();
        ArrayList adapters = new ArrayList<>(callAdapterFactories);
        q_2 defaultAdapter = new q_2(executor);
        // The extra adapter and converter are added only when platform.a is set.
        int extraFactories = platform.a ? 1 : 0;
        adapters.addAll(extraFactories != 0 ? Arrays.asList(new g_2[]{g7.m_2.a, defaultAdapter})
                : Collections.singletonList(defaultAdapter));
        // The capacity is exact: the caller factories, one built-in converter and the optional
        // platform one.
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + extraFactories);
        converters.add(new e_2());
        converters.addAll(converterFactories);
        converters.addAll(extraFactories != 0 ? Collections.singletonList(e0_2.a) : Collections.emptyList());
        z0_2 retrofit = new z0_2(build, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapters));
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // generic service interfaces, also inherited ones, are rejected
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(ApiService.class);
        while (!deque.isEmpty()) {
            Class current = (Class) deque.removeFirst();
            if (current.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(current.getName());
                if (current != ApiService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, current.getInterfaces());
        }
        // When retrofit.f is set, each declared method is handled at startup rather than on first
        // call. Static methods are skipped, and default methods are skipped only when platform.a
        // is set.
        if (retrofit.f) {
            s0_2 currentPlatform = s0_2.c;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every ApiService call goes through this dynamic proxy to the y0_2 handler.
        service = (ApiService) java.lang.reflect.Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class[]{ApiService.class}, new y0_2(retrofit));
    }

}
