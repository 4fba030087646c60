/*
 * Links each training, and the intro, to a string-array resource of hints, keyed by the same
 * string the training's own enum uses. The keys are borrowed from TrainingType and, for INTRO
 * only, from TrainingCategoryType, so a hint entry is found by the key a training or category
 * already carries. Once all constants are built, a static block indexes every constant by key into
 * MAP_BY_KEY. There is no fromKey, so lookups go straight through the map.
 */
package com.rendaro.trainings.model;

import androidx.annotation.ArrayRes;

import com.rendaro.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AlarmScheduler;

public enum TrainingHintsType {

    /**
     * The only entry keyed from TrainingCategoryType rather than TrainingType. Its key shares the
     * map with the training keys, so a training key equal to it would replace this entry.
     */
    INTRO(R.array.intro_hints, TrainingCategoryType.INTRO.getKey()),
    /**
     * Each remaining constant shares its name with a TrainingType constant and takes that
     * constant's key, so changing a key in TrainingType changes the key here too.
     */
    PATTERN_FOCUS(R.array.pattern_focus_hints, TrainingType.PATTERN_FOCUS.getKey()),
    LEFT_RIGHT_MOVE(R.array.left_right_move_hints, TrainingType.LEFT_RIGHT_MOVE.getKey()),
    BLINKING(R.array.blinking_hints, TrainingType.BLINKING.getKey()),
    CLOSING_TIGHT(R.array.closing_tight_hints, TrainingType.CLOSING_TIGHT.getKey()),
    PALMING(R.array.palming_hints, TrainingType.PALMING.getKey()),
    INFINITY_MOVE(R.array.infinity_move_hints, TrainingType.INFINITY_MOVE.getKey()),
    SPIRAL_MOVE(R.array.spiral_move_hints, TrainingType.SPIRAL_MOVE.getKey()),
    SPRING_MOVE(R.array.spring_move_hints, TrainingType.SPRING_MOVE.getKey()),
    FLOWER_MOVE(R.array.flower_move_hints, TrainingType.FLOWER_MOVE.getKey()),
    CHESSBOARD_FLICKER(R.array.chessboard_flicker_hints, TrainingType.CHESSBOARD_FLICKER.getKey()),
    WAVE_MOVE(R.array.wave_move_hints, TrainingType.WAVE_MOVE.getKey()),
    FLASHING_SHAPES(R.array.flashing_shapes_hints, TrainingType.FLASHING_SHAPES.getKey()),
    JUMPING_MOVE(R.array.jumping_move_hints, TrainingType.JUMPING_MOVE.getKey()),
    YINYANG_FOCUS(R.array.yingyang_focus_hints, TrainingType.YINYANG_FOCUS.getKey()),
    CIRCLE_FOCUS(R.array.circle_focus_hints, TrainingType.CIRCLE_FOCUS.getKey()),
    KALEIDOSCOPE(R.array.kaleidoscope_hints, TrainingType.KALEIDOSCOPE.getKey()),
    IRREGULAR_MOVE(R.array.irregular_move_hints, TrainingType.IRREGULAR_MOVE.getKey()),
    DIAGONAL_MOVE(R.array.diagonal_move_hints, TrainingType.DIAGONAL_MOVE.getKey()),
    RECTANGULAR_MOVE(R.array.rectangle_move_hints, TrainingType.RECTANGULAR_MOVE.getKey()),
    BUTTERFLY_MOVE(R.array.butterfly_move_hints, TrainingType.BUTTERFLY_MOVE.getKey()),
    TRAJECTORY_MOVE(R.array.trajectory_move_hints, TrainingType.TRAJECTORY_MOVE.getKey()),
    CROSS_MOVE(R.array.cross_move_hints, TrainingType.CROSS_MOVE.getKey()),
    CIRCLE_MOVE(R.array.circle_move_hints, TrainingType.CIRCLE_MOVE.getKey()),
    ELLIPSIS_MOVE(R.array.ellipsis_move_hints, TrainingType.ELLIPSIS_MOVE.getKey()),
    /**
     * From this entry on come the breathing, skull cleanser and closed-eye exercises, the types
     * that the CARE, DRY_EYE and BREATHING filters list.
     */
    ABDOMINAL_BREATH(R.array.abdominal_breath_hints, TrainingType.ABDOMINAL_BREATH.getKey()),
    MID_CHEST_BREATH(R.array.mid_chest_breath_hints, TrainingType.MID_CHEST_BREATH.getKey()),
    UPPER_CHEST_BREATH(R.array.upper_chest_breath_hints, TrainingType.UPPER_CHEST_BREATH.getKey()),
    RHYTHMIC_BREATH(R.array.rhythmic_breath_hints, TrainingType.RHYTHMIC_BREATH.getKey()),
    THREE_PART_BREATH(R.array.three_part_breath_hints, TrainingType.THREE_PART_BREATH.getKey()),
    SINGLE_NOSTRIL_BREATH(R.array.single_nostril_hints, TrainingType.SINGLE_NOSTRIL_BREATH.getKey()),
    REVERSE_SKULL_CLEANSER(R.array.reverse_skull_hints, TrainingType.REVERSE_SKULL_CLEANSER.getKey()),
    SKULL_CLEANSER(R.array.skull_cleanser_hints, TrainingType.SKULL_CLEANSER.getKey()),
    CLOSED_EYE_MOVE(R.array.closed_eye_move_hints, TrainingType.CLOSED_EYE_MOVE.getKey()),
    GROWING_PATTERNS(R.array.growing_patterns_hints, TrainingType.GROWING_PATTERNS.getKey()),
    GABOR_BLINKING(R.array.gabor_blinking_hints, TrainingType.GABOR_BLINKING.getKey()),
    GABOR_PATCHES(R.array.gabor_patches_hints, TrainingType.GABOR_PATCHES.getKey()),
    GROWING_GABOR(R.array.growing_gabor_hints, TrainingType.GROWING_GABOR.getKey()),
    BLURRY_GABOR(R.array.blurry_gabor_hints, TrainingType.BLURRY_GABOR.getKey()),
    SPLITTING_GABOR(R.array.splitting_gabor_hints, TrainingType.SPLITTING_GABOR.getKey()),
    ROLLER_COASTER(R.array.roller_coaster_hints, TrainingType.ROLLER_COASTER.getKey()),
    RANDOM_MOVE(R.array.random_move_hints, TrainingType.RANDOM_MOVE.getKey()),
    LIGHT_FLARE(R.array.light_flare_hints, TrainingType.LIGHT_FLARE.getKey()),
    FOCUS_SHIFT(R.array.focus_shift_hints, TrainingType.FOCUS_SHIFT.getKey()),
    COLORFUL_PATH(R.array.colorful_path_hints, TrainingType.COLORFUL_PATH.getKey()),
    TRAFFIC_LIGHTS(R.array.traffic_lights_hints, TrainingType.TRAFFIC_LIGHTS.getKey()),
    YINYANG_FLICKER(R.array.yinyang_flicker_hints, TrainingType.YINYANG_FLICKER.getKey()),
    COLOR_STRIPES(R.array.color_stripes_hints, TrainingType.COLOR_STRIPES.getKey()),
    MERGE_IMAGES(R.array.merge_images_hints, TrainingType.MERGE_IMAGES.getKey()),
    /**
     * Of all the filters, only CARE includes the neck and shoulder exercises at the end of this
     * list.
     */
    SHOULDER_SHRUGS(R.array.shoulder_shrugs_hints, TrainingType.SHOULDER_SHRUGS.getKey()),
    NECK_TURN(R.array.neck_turn_hints, TrainingType.NECK_TURN.getKey()),
    HEAD_AND_SHOULDERS(R.array.head_and_shoulders_hints, TrainingType.HEAD_AND_SHOULDERS.getKey()),
    SHOULDER_AND_SPINE(R.array.shoulder_and_spine_hints, TrainingType.SHOULDER_AND_SPINE.getKey()),
    HEAD_TILT(R.array.head_tilt_hints, TrainingType.HEAD_TILT.getKey());

    /**
     * Public map from key to hint type, in declaration order. get returns null for a key with no
     * entry, so callers have to handle the missing case themselves.
     */
    public static final Map<String, TrainingHintsType> MAP_BY_KEY;
    private final String key;
    private final int resourceId;

    static {
        TrainingHintsType[] types = values();
        int capacity = AlarmScheduler.mapCapacity(types.length);
        // Capacity comes from AlarmScheduler.mapCapacity, raised to at least 16.
        LinkedHashMap<String, TrainingHintsType> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (TrainingHintsType type : types) {
            // put replaces the value on a repeated key, so with duplicates the later-declared
            // constant wins.
            map.put(type.key, type);
        }
        MAP_BY_KEY = map;
    }

    /**
     * Takes the array resource first and the key second, the reverse of the key-first order the
     * other enums use.
     */
    TrainingHintsType(@ArrayRes int resourceId, String key) {
        this.key = key;
        this.resourceId = resourceId;
    }

    public String getKey() {
        return key;
    }

    public int getResourceId() {
        // Id of the string-array resource given at construction, where it is marked @ArrayRes.
        return resourceId;
    }
}
