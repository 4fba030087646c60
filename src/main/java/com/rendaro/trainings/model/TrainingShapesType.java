/*
 * Lists the selectable shapes, pairing each drawable resource id with a lowercase string key, and
 * indexes every constant by that key in MAP_BY_KEY. Looking a key up returns the shape, and
 * getShapeResId() gives its drawable id.
 */
package com.rendaro.trainings.model;

import com.rendaro.R;

import java.util.LinkedHashMap;

import unnamed.AlarmScheduler;

public enum TrainingShapesType {
    E(R.drawable.shape_1, "e"),
    BALL(R.drawable.shape_2, "ball"),
    HOME(R.drawable.shape_3, "home"),
    C(R.drawable.shape_4, "c"),
    WATERMELON(R.drawable.shape_5, "watermelon"),
    APPLE(R.drawable.shape_6, "apple"),
    AIR_BALLOON(R.drawable.shape_7, "air_balloon"),
    BALLOON(R.drawable.shape_8, "balloon"),
    STAR(R.drawable.shape_9, "star"),
    MATRYOSHKA(R.drawable.shape_10, "matryoshka"),
    KAZAKHSTAN_FLAG(R.drawable.shape_11, "kazakhstan_flag");

    /**
     * All 11 literal keys are distinct, so the map holds 11 entries and iterates from E to
     * KAZAKHSTAN_FLAG. An unknown key gives null from get.
     */
    public static final LinkedHashMap<String, TrainingShapesType> MAP_BY_KEY;
    private final String key;
    private final int shapeResId;

    static {
        TrainingShapesType[] types = values();
        int capacity = AlarmScheduler.mapCapacity(types.length);
        // never allocate fewer than 16 buckets
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap<String, TrainingShapesType> map = new LinkedHashMap<>(initialCapacity);
        for (TrainingShapesType type : types) {
            map.put(type.key, type);
        }
        MAP_BY_KEY = map;
    }

    /**
     * As in TrainingNavigationType, the resource id is the first argument and the key the second.
     */
    TrainingShapesType(int shapeResId, String key) {
        this.key = key;
        this.shapeResId = shapeResId;
    }

    public final String getKey() {
        return key;
    }

    public final int getShapeResId() {
        return shapeResId;
    }
}
