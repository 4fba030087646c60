/*
 * Maps each workout category to a fixed set of training types and turns that set into a randomized
 * workout list. Each constant takes its key from the same-named TrainingCategoryType constant and
 * lists the types that belong to it. Several types appear in more than one category. getTrainings
 * copies and shuffles the set, keeps the first count entries, and wraps each one in a
 * WorkoutTraining that uses the shared default duration.
 */
package com.rendaro.trainings.model;

import com.rendaro.workout.model.WorkoutTraining;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import static com.rendaro.trainings.model.TrainingType.*;

public enum WorkoutTrainingCategory {

    /**
     * The order in which types are listed here has no effect on what getTrainings returns, because
     * it shuffles a copy before picking. A type listed twice in one category could show up twice
     * in the same workout.
     */
    VISUAL_STIMULATION(TrainingCategoryType.VISUAL_STIMULATION.getKey(),
        PATTERN_FOCUS, LEFT_RIGHT_MOVE, SPIRAL_MOVE, SPRING_MOVE,
        FLOWER_MOVE, FLASHING_SHAPES, CHESSBOARD_FLICKER, KALEIDOSCOPE,
        JUMPING_MOVE, YINYANG_FOCUS, INFINITY_MOVE, CIRCLE_FOCUS,
        RECTANGULAR_MOVE, BUTTERFLY_MOVE, IRREGULAR_MOVE, TRAJECTORY_MOVE,
        CIRCLE_MOVE, GROWING_PATTERNS, ROLLER_COASTER, LIGHT_FLARE,
        ELLIPSIS_MOVE, FOCUS_SHIFT, COLORFUL_PATH, TRAFFIC_LIGHTS,
        YINYANG_FLICKER, COLOR_STRIPES, MERGE_IMAGES
    ),
    ACCOMMODATION_SPASM(TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
        PATTERN_FOCUS, KALEIDOSCOPE, CIRCLE_FOCUS, WAVE_MOVE,
        IRREGULAR_MOVE, GROWING_PATTERNS, GABOR_BLINKING, GABOR_PATCHES,
        GROWING_GABOR, BLURRY_GABOR, SPLITTING_GABOR, FOCUS_SHIFT,
        COLOR_STRIPES
    ),
    DRY_EYE(TrainingCategoryType.DRY_EYE.getKey(),
        BLINKING, CLOSING_TIGHT, CROSS_MOVE, CLOSED_EYE_MOVE,
        ABDOMINAL_BREATH, MID_CHEST_BREATH, UPPER_CHEST_BREATH,
        RHYTHMIC_BREATH, THREE_PART_BREATH, SINGLE_NOSTRIL_BREATH,
        REVERSE_SKULL_CLEANSER, SKULL_CLEANSER
    ),
    RELAXATION(TrainingCategoryType.RELAXATION.getKey(),
        BLINKING, WAVE_MOVE, CLOSING_TIGHT, CROSS_MOVE, CLOSED_EYE_MOVE,
        ABDOMINAL_BREATH, MID_CHEST_BREATH, UPPER_CHEST_BREATH,
        RHYTHMIC_BREATH, THREE_PART_BREATH, SINGLE_NOSTRIL_BREATH,
        REVERSE_SKULL_CLEANSER, SKULL_CLEANSER, GABOR_PATCHES, GROWING_GABOR,
        SPLITTING_GABOR, BLURRY_GABOR, GABOR_BLINKING
    ),
    BLOOD_CIRCULATION(TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
        LEFT_RIGHT_MOVE, BLINKING, CLOSING_TIGHT, INFINITY_MOVE, SPIRAL_MOVE,
        SPRING_MOVE, FLOWER_MOVE, WAVE_MOVE, JUMPING_MOVE, RECTANGULAR_MOVE,
        BUTTERFLY_MOVE, DIAGONAL_MOVE, IRREGULAR_MOVE, TRAJECTORY_MOVE,
        CROSS_MOVE, CIRCLE_MOVE, CLOSED_EYE_MOVE, GABOR_BLINKING, GABOR_PATCHES,
        GROWING_GABOR, BLURRY_GABOR, SPLITTING_GABOR, ROLLER_COASTER,
        RANDOM_MOVE, ELLIPSIS_MOVE, COLORFUL_PATH, COLOR_STRIPES
    ),
    PHYSICAL(TrainingCategoryType.PHYSICAL.getKey(),
        SHOULDER_SHRUGS, NECK_TURN, HEAD_TILT, HEAD_AND_SHOULDERS, SHOULDER_AND_SPINE
    ),
    LAZY_EYE(TrainingCategoryType.LAZY_EYE.getKey(),
        PATTERN_FOCUS, LEFT_RIGHT_MOVE, SPIRAL_MOVE, SPRING_MOVE,
        FLOWER_MOVE, KALEIDOSCOPE, CHESSBOARD_FLICKER, WAVE_MOVE,
        FLASHING_SHAPES, JUMPING_MOVE, YINYANG_FOCUS, INFINITY_MOVE,
        IRREGULAR_MOVE, BUTTERFLY_MOVE, DIAGONAL_MOVE, RECTANGULAR_MOVE,
        TRAJECTORY_MOVE, CIRCLE_MOVE, GROWING_PATTERNS, ELLIPSIS_MOVE,
        LIGHT_FLARE, ROLLER_COASTER, RANDOM_MOVE, FOCUS_SHIFT, COLORFUL_PATH,
        TRAFFIC_LIGHTS, YINYANG_FLICKER, COLOR_STRIPES, MERGE_IMAGES
    );

    /**
     * This is the key of the matching TrainingCategoryType constant, captured once when the enum
     * is initialized.
     */
    private final String key;
    /**
     * This holds the varargs array exactly as passed. getTrainings only reads it through a list
     * copy, so the category's contents never change at runtime.
     */
    private final TrainingType[] trainingTypes;
    /**
     * Every WorkoutTraining built by getTrainings gets this duration. The field is
     * package-private, so other classes in this package can read the same value.
     */
    static final int DEFAULT_DURATION = 57000;

    WorkoutTrainingCategory(String key, TrainingType... trainingTypes) {
        this.key = key;
        this.trainingTypes = trainingTypes;
    }

    public final String getKey() {
        return key;
    }

    // Picks up to count training types of this category in random order.
    public final List<WorkoutTraining> getTrainings(int count) {
        // ArraysKt.toList makes a new list, so shuffling below never reorders the enum's own
        // array.
        List<TrainingType> trainingTypes = ArraysKt.toList(this.trainingTypes);
        List<TrainingType> randomTrainingTypes = CollectionsKt.shuffled(trainingTypes);
        // take returns every element when count exceeds the size and returns an empty list for 0.
        // A negative count makes take throw IllegalArgumentException. For example, PHYSICAL with
        // count 3 yields three distinct types in random order, while count 10 yields all five.
        Iterable<TrainingType> pickedTypes = CollectionsKt.take(randomTrainingTypes, count);
        // take returns a List, so the real size is used for the initial capacity. The 10 applies
        // only to a non-collection iterable.
        List<WorkoutTraining> trainings = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(pickedTypes, 10)
        );
        for (TrainingType trainingType : pickedTypes) {
            // Only the key differs between these trainings; the duration and the null shape id are
            // the same for all.
            trainings.add(new WorkoutTraining(
                trainingType.getKey(),
                DEFAULT_DURATION,
                null
            ));
        }
        // Each call returns a new list whose order and selection are independent of earlier calls.
        return trainings;
    }
}
