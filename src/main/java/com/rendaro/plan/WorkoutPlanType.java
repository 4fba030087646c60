/*
 * Lists the workout plans, each pairing a stable string key with title, description and image
 * resource ids. A static block fills mapByKey once at class load, in declaration order, so that
 * fromKey and Companion.getByKey can turn a stored key back into its constant. Lookup of a null or
 * unknown key throws instead of returning null.
 */
package com.rendaro.plan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.rendaro.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AlarmScheduler;

@SuppressWarnings("unused")
public enum WorkoutPlanType {

    BASIC("basic", R.string.workout_plan_title_basic, R.string.workout_plan_description_basic, R.drawable.img_basic),
    DRY_EYE("dry_eye", R.string.workout_plan_title_dry_eye, R.string.workout_plan_description_dry_eye, R.drawable.img_dry_eye),
    GAMER("gamer", R.string.workout_plan_title_gamer, R.string.workout_plan_description_gamer, R.drawable.img_gamer),
    WFH("wfh", R.string.workout_plan_title_wfh, R.string.workout_plan_description_wfh, R.drawable.img_wfh),
    STUDENT("student", R.string.workout_plan_title_student, R.string.workout_plan_description_student, R.drawable.img_students),
    BED_TIME("bed_time", R.string.workout_plan_title_bed_time, R.string.workout_plan_description_bed_time, R.drawable.img_bedtime)
    ;

    public static final Companion Companion = new Companion();
    public static final LinkedHashMap<String, WorkoutPlanType> mapByKey;

    @DrawableRes private final int imageResId;
    @StringRes private final int titleResId;
    @StringRes private final int descriptionResId;
    @NonNull private final String key;

    static {
        WorkoutPlanType[] types = values();
        int capacity = AlarmScheduler.mapCapacity(types.length);
        // The map is never sized below 16, whatever mapCapacity returns for the six constants.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap<String, WorkoutPlanType> map = new LinkedHashMap<>(initialCapacity);
        for (WorkoutPlanType type : types) {
            // Keys must be unique, because a repeated key would replace the earlier constant in
            // the map.
            map.put(type.key, type);
        }
        mapByKey = map;
    }

    WorkoutPlanType(@NonNull String key, @StringRes int titleResId, @StringRes int descriptionResId, @DrawableRes int imageResId) {
        this.key = key;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.imageResId = imageResId;
    }

    @NonNull
    public static WorkoutPlanType fromKey(@Nullable String key) {
        // Delegates to the companion, so both entry points share the same map and the same failure
        // on a missing key.
        return WorkoutPlanType.Companion.getByKey(key);
    }

    @NonNull
    public final String getKey() {
        return key;
    }

    @DrawableRes
    public final int getImageResId() {
        return imageResId;
    }

    @StringRes
    public final int getTitleResId() {
        return titleResId;
    }

    @StringRes
    public final int getDescriptionResId() {
        return descriptionResId;
    }

    public static final class Companion {
        @NonNull
        public static WorkoutPlanType getByKey(@Nullable String key) {

            // Lookup is exact and case-sensitive: "gamer" gives GAMER, while "Gamer", null or an
            // unlisted key yields null here and makes checkNotNull throw.
            WorkoutPlanType planType = mapByKey.get(key);
            Intrinsics.checkNotNull(planType);

            return planType;
        }
    }
}
