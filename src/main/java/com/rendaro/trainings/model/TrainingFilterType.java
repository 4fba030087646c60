/*
 * Defines the filters a training list can be narrowed by, each with a key, a string resource for
 * its label and the training types it includes. Lookup by key goes through a map built in
 * declaration order. Unlike the sibling enums, an unknown key falls back to ALL instead of
 * failing.
 */
package com.rendaro.trainings.model;

import static com.rendaro.trainings.model.TrainingType.*;

import androidx.annotation.StringRes;

import com.rendaro.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AlarmScheduler;

public enum TrainingFilterType {

    /**
     * ALL passes no training types, so its getTrainingTypes array has length zero.
     */
    ALL("ALL", R.string.all),
    /**
     * A training type may belong to several filters; BLINKING, for instance, is listed under
     * HEALTH, RELIEF, CARE and DRY_EYE but not under BREATHING.
     */
    HEALTH("HEALTH", R.string.sharpen,
            PATTERN_FOCUS, LEFT_RIGHT_MOVE, BLINKING, CLOSING_TIGHT, PALMING,
            INFINITY_MOVE, SPIRAL_MOVE, SPRING_MOVE, FLOWER_MOVE, CHESSBOARD_FLICKER,
            WAVE_MOVE, FLASHING_SHAPES, JUMPING_MOVE, YINYANG_FOCUS, CIRCLE_FOCUS, KALEIDOSCOPE,
            IRREGULAR_MOVE, DIAGONAL_MOVE, RECTANGULAR_MOVE, BUTTERFLY_MOVE,
            TRAJECTORY_MOVE, CROSS_MOVE, CIRCLE_MOVE, ELLIPSIS_MOVE,
            GROWING_PATTERNS, GABOR_BLINKING, GABOR_PATCHES, GROWING_GABOR,
            BLURRY_GABOR, SPLITTING_GABOR, ROLLER_COASTER, RANDOM_MOVE,
            LIGHT_FLARE, FOCUS_SHIFT, COLORFUL_PATH, TRAFFIC_LIGHTS, YINYANG_FLICKER, COLOR_STRIPES, MERGE_IMAGES),
    RELIEF("RELIEF", R.string.relief,
            PATTERN_FOCUS, BLINKING, CLOSING_TIGHT, PALMING,
            GABOR_BLINKING, GABOR_PATCHES, GROWING_GABOR, BLURRY_GABOR, SPLITTING_GABOR, FOCUS_SHIFT),
    CARE("CARE", R.string.care,
            BLINKING, CLOSING_TIGHT, PALMING,
            ABDOMINAL_BREATH, MID_CHEST_BREATH, UPPER_CHEST_BREATH,
            RHYTHMIC_BREATH, THREE_PART_BREATH, SINGLE_NOSTRIL_BREATH,
            REVERSE_SKULL_CLEANSER, CLOSED_EYE_MOVE,
            SHOULDER_SHRUGS, NECK_TURN, HEAD_TILT, HEAD_AND_SHOULDERS, SHOULDER_AND_SPINE),
    DRY_EYE("DRY_EYE", R.string.dry_eye,
            BLINKING, CLOSING_TIGHT, CROSS_MOVE, CLOSED_EYE_MOVE, PALMING,
            ABDOMINAL_BREATH, MID_CHEST_BREATH, UPPER_CHEST_BREATH,
            RHYTHMIC_BREATH, THREE_PART_BREATH, SINGLE_NOSTRIL_BREATH,
            REVERSE_SKULL_CLEANSER, SKULL_CLEANSER),
    BREATHING("BREATHING", R.string.breathing,
            ABDOMINAL_BREATH, MID_CHEST_BREATH, UPPER_CHEST_BREATH,
            RHYTHMIC_BREATH, THREE_PART_BREATH, SINGLE_NOSTRIL_BREATH,
            REVERSE_SKULL_CLEANSER, CLOSED_EYE_MOVE);

    public static final Map<String, TrainingFilterType> mapByKey;

    private final String key;
    private final int resId;
    /**
     * The varargs array as passed in the constant declaration, kept in the listed order.
     */
    private final TrainingType[] trainingTypes;

    static {
        TrainingFilterType[] types = values();
        int capacity = AlarmScheduler.mapCapacity(types.length);
        // Capacity comes from AlarmScheduler.mapCapacity, but is at least 16.
        LinkedHashMap<String, TrainingFilterType> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (TrainingFilterType type : types) {
            map.put(type.key, type);
        }
        mapByKey = map;
    }

    TrainingFilterType(String key, @StringRes final int resId, TrainingType... trainingTypes) {
        this.key = key;
        this.resId = resId;
        this.trainingTypes = trainingTypes;
    }

    public static TrainingFilterType fromKey(String key) {
        // A null key and a key no constant has both make get return null, which sends the call to
        // ALL; for example, fromKey("SPORT") yields ALL.
        final TrainingFilterType filterType = mapByKey.get(key);
        if (filterType != null) {
            return filterType;
        } else {
            return TrainingFilterType.ALL;
        }
    }

    public String getKey() {
        return key;
    }

    public int getResId() {
        return resId;
    }

    public TrainingType[] getTrainingTypes() {
        // Hands out the enum's own array, so a change a caller makes to it is seen by every later
        // caller.
        return trainingTypes;
    }

}
