/*
 * Maps each training category, by its TrainingCategoryType key, to a set of drawable resources and
 * picks one at random for display. The keys are copied from TrainingCategoryType. A static map,
 * built once after all constants exist, serves fromKey lookups.
 */
package com.rendaro.trainings.model;

import com.rendaro.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.random.Random;

import unnamed.AlarmScheduler;

public enum TrainingCategoryBackground {

    VISUAL_STIMULATION(
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.drawable.visual_stim1,
            R.drawable.visual_stim2,
            R.drawable.visual_stim3
    ),

    ACCOMMODATION_SPASM(
            TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
            R.drawable.accomodation1,
            R.drawable.accomodation2,
            R.drawable.accomodation3,
            R.drawable.accomodation4

    ),

    DRY_EYE(
            TrainingCategoryType.DRY_EYE.getKey(),
            R.drawable.dry_eye1,
            R.drawable.dry_eye2,
            R.drawable.dry_eye3,
            R.drawable.dry_eye4,
            R.drawable.dry_eye5

    ),

    RELAXATION(
            TrainingCategoryType.RELAXATION.getKey(),
            R.drawable.relax1,
            R.drawable.relax2,
            R.drawable.relax3
    ),

    BLOOD_CIRCULATION(
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.drawable.eye_muscle1,
            R.drawable.eye_muscle2,
            R.drawable.eye_muscle3,
            R.drawable.eye_muscle4
    ),

    PHYSICAL(
            TrainingCategoryType.PHYSICAL.getKey(),
            R.drawable.visual_stim1,
            R.drawable.accomodation2
    ),

    LAZY_EYE(
            TrainingCategoryType.LAZY_EYE.getKey(),
            R.drawable.lazy1,
            R.drawable.lazy2,
            R.drawable.lazy3,
            R.drawable.lazy4,
            R.drawable.lazy5
    );

    public static final Map<String, TrainingCategoryBackground> mapByKey;
    private final String key;
    /**
     * Drawable ids for the category. Every constant declares at least two, and PHYSICAL reuses ids
     * from VISUAL_STIMULATION and ACCOMMODATION_SPASM.
     */
    private final int[] characterResIds;

    static {
        TrainingCategoryBackground[] backgrounds = values();
        int capacity = AlarmScheduler.mapCapacity(backgrounds.length);
        // Sized from AlarmScheduler.mapCapacity but never below 16. Insertion order follows
        // declaration order, and a repeated key would keep only the later constant.
        LinkedHashMap<String, TrainingCategoryBackground> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (TrainingCategoryBackground background : backgrounds) {
            map.put(background.key, background);
        }
        mapByKey = map;
    }

    TrainingCategoryBackground(String key, int... characterResIds) {
        this.key = key;
        this.characterResIds = characterResIds;
    }

    public static TrainingCategoryBackground fromKey(String key) {
        // A key with no constant, including null, throws NullPointerException rather than
        // returning null.
        return Objects.requireNonNull(mapByKey.get(key));
    }

    public int getCharacterResId() {
        Random random = Random.Default;
        if (characterResIds.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // Random.Default.nextInt(n) returns 0 to n-1, so for DRY_EYE, with five ids, any index
        // from 0 through 4 may come back on each call.
        return characterResIds[random.nextInt(characterResIds.length)];
    }

    public int[] getCharacterResIds() {
        // Returns the enum's own array, so a caller writing into it changes what getCharacterResId
        // picks from.
        return characterResIds;
    }

    public String getKey() {
        return key;
    }
}
