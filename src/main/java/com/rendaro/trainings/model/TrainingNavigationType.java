/*
 * Pairs each training with the resource id of the fragment that shows it and with the string key
 * of the TrainingType constant of the same name, so a training known only by its key can be
 * resolved to a destination. Each constant reads its key from TrainingType while this enum
 * initialises. The static block then indexes every constant by that key in MAP_BY_KEY. Callers can
 * look a key up there and read getNavigationId() from the result; get on a key with no entry
 * returns null.
 */
package com.rendaro.trainings.model;

import com.rendaro.R;

import java.util.LinkedHashMap;

import unnamed.AlarmScheduler;

public enum TrainingNavigationType {
    /**
     * The key is not a literal but is fetched from TrainingType, so loading this enum first
     * initialises TrainingType, and a key changed there changes the lookup key here.
     */
    PATTERN_FOCUS(R.id.fragment_pattern_focus_training, TrainingType.PATTERN_FOCUS.getKey()),
    YINYANG_FOCUS(R.id.fragment_ying_yang_focus_training, TrainingType.YINYANG_FOCUS.getKey()),
    BLINKING(R.id.fragment_blinking_training, TrainingType.BLINKING.getKey()),
    WAVE_MOVE(R.id.fragment_wave_move_training, TrainingType.WAVE_MOVE.getKey()),
    LEFT_RIGHT_MOVE(R.id.fragment_left_right_move_training, TrainingType.LEFT_RIGHT_MOVE.getKey()),
    JUMPING_MOVE(R.id.fragment_jumping_move_training, TrainingType.JUMPING_MOVE.getKey()),
    INFINITY_MOVE(R.id.fragment_infinity_move_training, TrainingType.INFINITY_MOVE.getKey()),
    SPRING_MOVE(R.id.fragment_spring_move_training, TrainingType.SPRING_MOVE.getKey()),
    SPIRAL_MOVE(R.id.fragment_spiral_move_training, TrainingType.SPIRAL_MOVE.getKey()),
    FLOWER_MOVE(R.id.fragment_flower_move_training, TrainingType.FLOWER_MOVE.getKey()),
    PALMING(R.id.fragment_palming_training, TrainingType.PALMING.getKey()),
    CLOSING_TIGHT(R.id.fragment_closing_tight_training, TrainingType.CLOSING_TIGHT.getKey()),
    CHESSBOARD_FLICKER(R.id.fragment_chessboard_flicker_training, TrainingType.CHESSBOARD_FLICKER.getKey()),
    FLASHING_SHAPES(R.id.fragment_flashing_shapes_training, TrainingType.FLASHING_SHAPES.getKey()),
    CIRCLE_FOCUS(R.id.fragment_circle_focus_training, TrainingType.CIRCLE_FOCUS.getKey()),
    KALEIDOSCOPE(R.id.fragment_kaleidoscope_training, TrainingType.KALEIDOSCOPE.getKey()),
    IRREGULAR_MOVE(R.id.fragment_irregular_move_training, TrainingType.IRREGULAR_MOVE.getKey()),
    DIAGONAL_MOVE(R.id.fragment_diagonal_move_training, TrainingType.DIAGONAL_MOVE.getKey()),
    RECTANGULAR_MOVE(R.id.fragment_rectangular_move_training, TrainingType.RECTANGULAR_MOVE.getKey()),
    BUTTERFLY_MOVE(R.id.fragment_butterfly_move_training, TrainingType.BUTTERFLY_MOVE.getKey()),
    TRAJECTORY_MOVE(R.id.fragment_trajectory_move_training, TrainingType.TRAJECTORY_MOVE.getKey()),
    CROSS_MOVE(R.id.fragment_cross_move_training, TrainingType.CROSS_MOVE.getKey()),
    CIRCLE_MOVE(R.id.fragment_circle_move_training, TrainingType.CIRCLE_MOVE.getKey()),
    ELLIPSIS_MOVE(R.id.fragment_ellipsis_move_training, TrainingType.ELLIPSIS_MOVE.getKey()),
    ABDOMINAL_BREATH(R.id.fragment_abdominal_breath_training, TrainingType.ABDOMINAL_BREATH.getKey()),
    MID_CHEST_BREATH(R.id.fragment_midchest_breath_training, TrainingType.MID_CHEST_BREATH.getKey()),
    UPPER_CHEST_BREATH(R.id.fragment_uppperchest_breath_training, TrainingType.UPPER_CHEST_BREATH.getKey()),
    RHYTHMIC_BREATH(R.id.fragment_rhythmic_breathing_training, TrainingType.RHYTHMIC_BREATH.getKey()),
    THREE_PART_BREATH(R.id.fragment_three_part_breath_training, TrainingType.THREE_PART_BREATH.getKey()),
    SINGLE_NOSTRIL_BREATH(R.id.fragment_single_nostril_breath_training, TrainingType.SINGLE_NOSTRIL_BREATH.getKey()),
    REVERSE_SKULL_CLEANSER(R.id.fragment_reverse_skull_cleanser_training, TrainingType.REVERSE_SKULL_CLEANSER.getKey()),
    SKULL_CLEANSER(R.id.fragment_skull_cleanser_training, TrainingType.SKULL_CLEANSER.getKey()),
    GROWING_PATTERNS(R.id.fragment_growing_pattern_training, TrainingType.GROWING_PATTERNS.getKey()),
    CLOSED_EYE_MOVE(R.id.fragment_closed_eye_move_training, TrainingType.CLOSED_EYE_MOVE.getKey()),
    GABOR_BLINKING(R.id.fragment_gabor_blinking_training, TrainingType.GABOR_BLINKING.getKey()),
    GABOR_PATCHES(R.id.fragment_gabor_patches_training, TrainingType.GABOR_PATCHES.getKey()),
    GROWING_GABOR(R.id.fragment_growing_gabor_training, TrainingType.GROWING_GABOR.getKey()),
    BLURRY_GABOR(R.id.fragment_blurry_gabor_training, TrainingType.BLURRY_GABOR.getKey()),
    SPLITTING_GABOR(R.id.fragment_splitting_gabor_training, TrainingType.SPLITTING_GABOR.getKey()),
    ROLLER_COASTER(R.id.fragment_roller_coaster_training, TrainingType.ROLLER_COASTER.getKey()),
    RANDOM_MOVE(R.id.fragment_random_move_training, TrainingType.RANDOM_MOVE.getKey()),
    LIGHT_FLARE(R.id.fragment_light_flare_training, TrainingType.LIGHT_FLARE.getKey()),
    FOCUS_SHIFT(R.id.fragment_focus_shift_training, TrainingType.FOCUS_SHIFT.getKey()),
    COLORFUL_PATH(R.id.fragment_colorful_path_training, TrainingType.COLORFUL_PATH.getKey()),
    TRAFFIC_LIGHTS(R.id.fragment_traffic_lights_training, TrainingType.TRAFFIC_LIGHTS.getKey()),
    YINYANG_FLICKER(R.id.fragment_yinyang_flicker_training, TrainingType.YINYANG_FLICKER.getKey()),
    COLOR_STRIPES(R.id.fragment_color_stripes_training, TrainingType.COLOR_STRIPES.getKey()),
    MERGE_IMAGES(R.id.fragment_merge_images_training, TrainingType.MERGE_IMAGES.getKey()),
    SHOULDER_SHRUGS(R.id.fragment_shoulder_shrugs_training, TrainingType.SHOULDER_SHRUGS.getKey()),
    NECK_TURN(R.id.fragment_neck_turn_training, TrainingType.NECK_TURN.getKey()),
    HEAD_AND_SHOULDERS(R.id.fragment_head_and_shoulders_training, TrainingType.HEAD_AND_SHOULDERS.getKey()),
    SHOULDER_AND_SPINE(R.id.fragment_shoulder_and_spine_training, TrainingType.SHOULDER_AND_SPINE.getKey()),
    HEAD_TILT(R.id.fragment_head_tilt_training, TrainingType.HEAD_TILT.getKey());

    /**
     * LinkedHashMap iterates in insertion order, and the loop inserts in values() order, so
     * iterating this map follows the declaration order from PATTERN_FOCUS to HEAD_TILT.
     */
    public static final LinkedHashMap<String, TrainingNavigationType> MAP_BY_KEY;
    private final String key;
    private final int navigationId;

    static {
        // Enum constants are constructed before this block runs, so every type.key read in the
        // loop is already set.
        TrainingNavigationType[] types = values();
        // The starting size comes from AlarmScheduler.mapCapacity for the 53 constants. A small or
        // negative result is raised to 16 on the next line, so the constructor never receives a
        // value it would reject. The map grows on demand anyway, so this number only affects
        // resizing.
        int capacity = AlarmScheduler.mapCapacity(types.length);
        // never allocate fewer than 16 buckets
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap<String, TrainingNavigationType> map = new LinkedHashMap<>(initialCapacity);
        for (TrainingNavigationType type : types) {
            // If two constants shared a key, put would replace the earlier entry. The later
            // constant would stay in the map, and the map would then hold fewer entries than
            // values().
            map.put(type.key, type);
        }
        MAP_BY_KEY = map;
    }

    /**
     * The destination id comes first and the key second.
     */
    TrainingNavigationType(int navigationId, String key) {
        // Neither value is checked, so a null key from TrainingType would be stored and then
        // indexed as a null map key, which LinkedHashMap accepts.
        this.key = key;
        this.navigationId = navigationId;
    }

    public final String getKey() {
        return key;
    }

    /**
     * This is the resource id of the destination fragment.
     */
    public final int getNavigationId() {
        return navigationId;
    }
}
