/*
 * Lists the supported app languages, each tied to a language key, and builds a static lookup from
 * key to constant once, when the class loads.
 */
package com.rendaro.util;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AlarmScheduler;

public enum AppLanguage {
    EN("en"),
    RU("ru");
    
    public static final Companion Companion;
    public static final LinkedHashMap mapByLanguage;

    static {
        Companion = new Companion();
        AppLanguage[] values = values();
        // Capacity comes from AlarmScheduler.mapCapacity and is raised to at least 16, so with two
        // constants the map never has to grow.
        int capacity = AlarmScheduler.mapCapacity(values.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (AppLanguage appLanguage : values) {
            linkedHashMap.put(appLanguage.languageKey, appLanguage);
        }
        mapByLanguage = linkedHashMap;
    }

    private final String languageKey;

    public static final class Companion {
    }

    private AppLanguage(String languageKey) {
        this.languageKey = languageKey;
    }

    public static final Map getMapByLanguage() {
        return mapByLanguage;
    }

    public final String getLanguageKey() {
        return this.languageKey;
    }
}
