/*
 * Names the training categories, each with a string key equal to its constant name. Lookup from
 * key to constant goes through a map filled once in the static block.
 */
package com.rendaro.trainings.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.AlarmScheduler;

public enum TrainingCategoryType {

    INTRO("INTRO"),
    VISUAL_STIMULATION("VISUAL_STIMULATION"),
    ACCOMMODATION_SPASM("ACCOMMODATION_SPASM"),
    DRY_EYE("DRY_EYE"),
    RELAXATION("RELAXATION"),
    BLOOD_CIRCULATION("BLOOD_CIRCULATION"),
    PHYSICAL("PHYSICAL"),
    LAZY_EYE("LAZY_EYE");

    public static final Map<String, TrainingCategoryType> mapByKey;

    private final String key;

    static {
        TrainingCategoryType[] types = values();
        int capacity = AlarmScheduler.mapCapacity(types.length);
        // Capacity comes from AlarmScheduler.mapCapacity, raised to 16 if lower.
        LinkedHashMap<String, TrainingCategoryType> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (TrainingCategoryType type : types) {
            map.put(type.key, type);
        }
        mapByKey = map;
    }

    TrainingCategoryType(String key) {
        this.key = key;
    }

    public static TrainingCategoryType fromKey(String key) {
        // Unknown or null keys throw NullPointerException instead of yielding null.
        return Objects.requireNonNull(mapByKey.get(key));
    }

    public String getKey() {
        return key;
    }
}
