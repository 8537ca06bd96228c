package com.elrevio.prophetssalat;

import android.app.Application;

import b.s.j;
import b.s.m;

import d.a.a.a.e_2;

import f.h.a_2;
import f.h.c_2;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Applies the saved theme preference and installs the app-wide font interceptor at process start.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Falls back to "default" when no theme preference has been stored.
        m.c(j.a(this).getString("themePref", "default"));

        // installs the view pump with the app-wide font interceptor
        List<CalligraphyInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder().setDefaultFontPath("fonts/Kalpurush.ttf").setFontAttrId(R.attr.fontPath).build()));
        List interceptorList;
        // Picks the list form by size, so a single interceptor is wrapped in an immutable
        // singleton list.
        if (interceptors.size() == 0) {
            interceptorList = c_2.b;
        } else if (interceptors.size() == 1) {
            interceptorList = Collections.singletonList(interceptors.get(0));
        } else {
            interceptorList = a_2.a(interceptors);
        }
        // Publishes the configured instance through a static field, so it must be set before any
        // activity inflates views.
        e_2.e = new e_2(interceptorList, true, true, false, null);
    }
}
