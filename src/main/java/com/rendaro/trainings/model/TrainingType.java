/*
 * Defines the fixed catalogue of training exercises. Each constant carries a string key, the key
 * of its TrainingCategoryType category, string resource ids for its title, description and
 * instruction, and a raw sound resource id. The constructor gives every constant the same health
 * points and hearts values. Once the constants exist, a static block builds mapByKey from key to
 * constant, and fromKey resolves keys against that map through KeyLookup. toAppItem turns a
 * constant into a feed entry by looking up its category key in TrainingCategoryBackground.mapByKey
 * to get a character resource.
 */
package com.rendaro.trainings.model;

import com.rendaro.R;
import com.rendaro.app.AppItemType;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FeedItem;
import unnamed.FeedTrainingItem;
import unnamed.AlarmScheduler;

/**
 * Declaration order sets ordinal() and the order of values(), which the static block copies into
 * the iteration order of mapByKey. Inserting a constant in the middle shifts the ordinals of every
 * constant after it.
 */
public enum TrainingType {
    /**
     * Arguments run key, category key, title, description, instruction, then instruction sound.
     * The key is the exact string fromKey matches, so changing it stops the old string from
     * resolving.
     */
    PATTERN_FOCUS("pattern_focus",
            TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
            R.string.training_pattern_focus_title,
            R.string.training_pattern_focus_description,
            R.string.training_pattern_focus_instruction,
            R.raw.focus_on_the_pattern),


    /**
     * Sound ids can be shared, as follow_the_moving_object is here with many other exercises,
     * while each constant names its own title, description and instruction strings.
     */
    LEFT_RIGHT_MOVE("left_right_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_left_right_move_title,
            R.string.training_left_right_move_description,
            R.string.training_left_right_move_instruction,
            R.raw.follow_the_moving_object),

    BLINKING("blinking",
            TrainingCategoryType.DRY_EYE.getKey(),
            R.string.training_blinking_title,
            R.string.training_blinking_description,
            R.string.training_blinking_instruction,
            R.raw.blink_your_eyes),

    CLOSING_TIGHT("closing_tight",
            TrainingCategoryType.DRY_EYE.getKey(),
            R.string.training_closing_tight_title,
            R.string.training_closing_tight_description,
            R.string.training_closing_tight_instruction,
            R.raw.close_your_eyes_tight),

    PALMING("palming",
            TrainingCategoryType.DRY_EYE.getKey(),
            R.string.training_palming_title,
            R.string.training_palming_description,
            R.string.training_palming_instruction,
            R.raw.close_your_eyes_with_palms),

    INFINITY_MOVE("infinity_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_infinity_move_title,
            R.string.training_infinity_move_description,
            R.string.training_infinity_move_instruction,
            R.raw.follow_the_moving_object),

    SPIRAL_MOVE("spiral_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_spiral_move_title,
            R.string.training_spiral_move_description,
            R.string.training_spiral_move_instruction,
            R.raw.follow_the_moving_object),

    SPRING_MOVE("spring_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_spring_move_title,
            R.string.training_spring_move_description,
            R.string.training_spring_move_instruction,
            R.raw.follow_the_moving_object),

    FLOWER_MOVE("flower_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_flower_move_title,
            R.string.training_flower_move_description,
            R.string.training_flower_move_instruction,
            R.raw.follow_the_moving_object),

    /**
     * The flickering-light sound is reused by TRAFFIC_LIGHTS and YINYANG_FLICKER, which sit in a
     * different category, so a shared sound says nothing about category.
     */
    CHESSBOARD_FLICKER("chessboard_flicker",
            TrainingCategoryType.LAZY_EYE.getKey(),
            R.string.training_chessboard_flicker_title,
            R.string.training_chessboard_flicker_description,
            R.string.training_chessboard_flicker_instruction,
            R.raw.concentrate_on_a_flickering_light),

    WAVE_MOVE("wave_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_wave_move_title,
            R.string.training_wave_move_description,
            R.string.training_wave_move_instruction,
            R.raw.follow_the_moving_object),

    FLASHING_SHAPES("flashing_shapes",
            TrainingCategoryType.LAZY_EYE.getKey(),
            R.string.training_flashing_shapes_title,
            R.string.training_flashing_shapes_description,
            R.string.training_flashing_shapes_instruction,
            R.raw.concentrate_on_flashing_shapes),

    JUMPING_MOVE("jumping_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_jumping_move_title,
            R.string.training_jumping_move_description,
            R.string.training_jumping_move_instruction,
            R.raw.follow_the_moving_object),

    YINYANG_FOCUS("yinyang_focus",
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.string.training_yinyang_focus_title,
            R.string.training_yinyang_focus_description,
            R.string.training_yinyang_focus_instruction,
            R.raw.concentrate_on_a_flickering_yingyang_symbol),

    CIRCLE_FOCUS("circle_focus",
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.string.training_circle_focus_title,
            R.string.training_circle_focus_description,
            R.string.training_circle_focus_instruction,
            R.raw.focus_on_the_circle),

    KALEIDOSCOPE("kaleidoscope",
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.string.training_kaleidoscope_title,
            R.string.training_kaleidoscope_description,
            R.string.training_kaleidoscope_instruction,
            R.raw.focus_on_kaleidoscope),

    IRREGULAR_MOVE("irregular_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_irregular_move_title,
            R.string.training_irregular_move_description,
            R.string.training_irregular_move_instruction,
            R.raw.follow_the_moving_object),

    DIAGONAL_MOVE("diagonal_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_diagonal_move_title,
            R.string.training_diagonal_move_description,
            R.string.training_diagonal_move_instruction,
            R.raw.follow_the_moving_object),

    /**
     * The resource names use rectangle while the key uses rectangular. Resource ids are written
     * out per constant rather than built from the key, so the two need not match.
     */
    RECTANGULAR_MOVE("rectangular_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_rectangle_move_title,
            R.string.training_rectangle_move_description,
            R.string.training_rectangle_move_instruction,
            R.raw.follow_the_moving_object
            ),

    BUTTERFLY_MOVE("butterfly_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_butterfly_move_title,
            R.string.training_butterfly_move_description,
            R.string.training_butterfly_move_instruction,
            R.raw.follow_the_moving_object),

    TRAJECTORY_MOVE("trajectory_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_trajectory_move_title,
            R.string.training_trajectory_move_description,
            R.string.training_trajectory_move_instruction,
            R.raw.follow_the_moving_object),

    CROSS_MOVE("cross_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_cross_move_title,
            R.string.training_cross_move_description,
            R.string.training_cross_move_instruction,
            R.raw.move_your_eyes_in_a_cross_move),

    CIRCLE_MOVE("circle_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_circle_move_title,
            R.string.training_circle_move_description,
            R.string.training_circle_move_instruction,
            R.raw.follow_the_moving_object),

    ELLIPSIS_MOVE("ellipsis_move",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_ellipsis_move_title,
            R.string.training_ellipsis_move_description,
            R.string.training_ellipsis_move_instruction,
            R.raw.follow_the_moving_object),

    // Relaxation
    ABDOMINAL_BREATH("abdominal_breath",
            TrainingCategoryType.RELAXATION.getKey(),
            R.string.training_abdominal_breath_title,
            R.string.training_abdominal_breath_description,
            R.string.training_abdominal_breath_instruction,
            R.raw.exhale_first_and_start_breathing_with_nose),

    /**
     * The key is the literal mid_chesht_breath and is not derived from the constant name, so
     * fromKey finds this constant only by that exact string.
     */
    MID_CHEST_BREATH("mid_chesht_breath",
            TrainingCategoryType.RELAXATION.getKey(),
            R.string.training_mid_chest_breath_title,
            R.string.training_mid_chest_breath_description,
            R.string.training_mid_chest_breath_instruction,
            R.raw.exhale_first_and_start_breathing_with_nose),

    UPPER_CHEST_BREATH("upper_chest_breath",
            TrainingCategoryType.RELAXATION.getKey(),
            R.string.training_upper_chest_breath_title,
            R.string.training_upper_chest_breath_description,
            R.string.training_upper_chest_breath_instruction,
            R.raw.exhale_first_and_start_breathing_with_nose
    ),

    /**
     * The key rhytmic_breath is likewise matched exactly and is independent of the constant name
     * RHYTHMIC_BREATH and its resource names.
     */
    RHYTHMIC_BREATH("rhytmic_breath",
            TrainingCategoryType.RELAXATION.getKey(),
            R.string.training_rhythmic_breath_title,
            R.string.training_rhythmic_breath_description,
            R.string.training_rhythmic_breath_instruction,
            R.raw.exhale_first_and_start_breathing_with_nose),

    THREE_PART_BREATH("three_part_breath",
            TrainingCategoryType.RELAXATION.getKey(),
            R.string.training_three_part_breath_title,
            R.string.training_three_part_breath_description,
            R.string.training_three_part_breath_instruction,
            R.raw.exhale_first_and_start_breathing_with_nose),

    SINGLE_NOSTRIL_BREATH("single_nostril_breath",
            TrainingCategoryType.RELAXATION.getKey(),
            R.string.training_single_nostril_breath_title,
            R.string.training_single_nostril_breath_description,
            R.string.training_single_nostril_breath_instruction,
            R.raw.inhale_with_left_nostril_and_exhale_with_the_right_one),

    REVERSE_SKULL_CLEANSER("reverse_skull_cleanser",
            TrainingCategoryType.RELAXATION.getKey(),
            R.string.training_reverse_skull_cleanser_title,
            R.string.training_reverse_skull_cleanser_description,
            R.string.training_reverse_skull_cleanser_instruction,
            R.raw.take_a_long_inhale_and_follow_instructions),

    SKULL_CLEANSER("skull_cleanser",
            TrainingCategoryType.RELAXATION.getKey(),
            R.string.training_skull_cleanser_title,
            R.string.training_skull_cleanser_description,
            R.string.training_skull_cleanser_instruction,
            R.raw.take_a_long_inhale_and_follow_instructions),

    /**
     * The category comes from the argument, not from position. This DRY_EYE exercise follows the
     * relaxation block, so declaration order does not group constants by category.
     */
    CLOSED_EYE_MOVE("closed_eye_move",
            TrainingCategoryType.DRY_EYE.getKey(),
            R.string.training_closed_eye_move_title,
            R.string.training_closed_eye_move_description,
            R.string.training_closed_eye_move_instruction,
            R.raw.move_your_eyes_closed),

    GROWING_PATTERNS("growing_patterns",
            TrainingCategoryType.LAZY_EYE.getKey(),
            R.string.training_growing_patterns_title,
            R.string.training_growing_patterns_description,
            R.string.training_growing_patterns_instruction,
            R.raw.concentrate_on_growing_patterns),

    /**
     * The Gabor exercises that follow all share the focus_on_the_gabor sound and the
     * ACCOMMODATION_SPASM category key.
     */
    GABOR_BLINKING("gabor_blinking",
            TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
            R.string.training_gabor_blinking_title,
            R.string.training_gabor_blinking_description,
            R.string.training_gabor_blinking_instruction,
            R.raw.focus_on_the_gabor),

    GABOR_PATCHES("gabor_patches",
            TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
            R.string.training_gabor_patches_title,
            R.string.training_gabor_patches_description,
            R.string.training_gabor_patches_instruction,
            R.raw.focus_on_the_gabor),

    GROWING_GABOR("growing_gabor",
            TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
            R.string.training_growing_gabor_title,
            R.string.training_growing_gabor_description,
            R.string.training_growing_gabor_instruction,
            R.raw.focus_on_the_gabor),

    BLURRY_GABOR("blurry_gabor",
            TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
            R.string.training_blurry_gabor_title,
            R.string.training_blurry_gabor_description,
            R.string.training_blurry_gabor_instruction,
            R.raw.focus_on_the_gabor),


    SPLITTING_GABOR("splitting_gabor",
            TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
            R.string.training_splitting_gabor_title,
            R.string.training_splitting_gabor_description,
            R.string.training_splitting_gabor_instruction,
            R.raw.focus_on_the_gabor),

    ROLLER_COASTER("roller_coaster",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_roller_coaster_title,
            R.string.training_roller_coaster_description,
            R.string.training_roller_coaster_instruction,
            R.raw.follow_the_moving_object),

    /**
     * This constant uses the same moving-object sound as the BLOOD_CIRCULATION movements but is
     * filed under LAZY_EYE.
     */
    RANDOM_MOVE("random_move",
            TrainingCategoryType.LAZY_EYE.getKey(),
            R.string.training_random_move_title,
            R.string.training_random_move_description,
            R.string.training_random_move_instruction,
            R.raw.follow_the_moving_object),

    LIGHT_FLARE("light_flare",
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.string.training_light_flare_title,
            R.string.training_light_flare_description,
            R.string.training_light_flare_instruction,
            R.raw.concentrate_on_a_light_flare),

    FOCUS_SHIFT("focus_shift",
            TrainingCategoryType.ACCOMMODATION_SPASM.getKey(),
            R.string.training_focus_shift_title,
            R.string.training_focus_shift_description,
            R.string.training_focus_shift_instruction,
            R.raw.shift_the_focus_of_your_eyes),

    COLORFUL_PATH("colorful_path",
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.string.training_colorful_path_title,
            R.string.training_colorful_path_description,
            R.string.training_colorful_path_instruction,
            R.raw.focus_on_a_colorful_path),

    TRAFFIC_LIGHTS("traffic_lights",
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.string.training_traffic_lights_title,
            R.string.training_traffic_lights_description,
            R.string.training_traffic_lights_instruction,
            R.raw.concentrate_on_a_flickering_light),

    YINYANG_FLICKER("yinyang_flicker",
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.string.training_yinyang_flicker_title,
            R.string.training_yinyang_flicker_description,
            R.string.training_yinyang_flicker_instruction,
            R.raw.concentrate_on_a_flickering_light),

    COLOR_STRIPES("color_stripes",
            TrainingCategoryType.BLOOD_CIRCULATION.getKey(),
            R.string.training_color_stripes_title,
            R.string.training_color_stripes_description,
            R.string.training_color_stripes_instruction,
            R.raw.concentrate_on_color_stripes),

    MERGE_IMAGES("merge_images",
            TrainingCategoryType.VISUAL_STIMULATION.getKey(),
            R.string.training_merge_images_title,
            R.string.training_merge_images_description,
            R.string.training_merge_images_instruction,
            R.raw.focus_on_merging_two_images_into_one),

    /**
     * From here on the raw sound resources carry the same names as the instruction strings, but
     * they live in R.raw rather than R.string. They are different resources of different types, so
     * the two constructor arguments must not be swapped.
     */
    SHOULDER_SHRUGS("shoulder_shrugs",
            TrainingCategoryType.PHYSICAL.getKey(),
            R.string.training_shoulder_shrugs_title,
            R.string.training_shoulder_shrugs_description,
            R.string.training_shoulder_shrugs_instruction,
            R.raw.training_shoulder_shrugs_instruction),

    NECK_TURN("neck_turn",
            TrainingCategoryType.PHYSICAL.getKey(),
            R.string.training_neck_turn_title,
            R.string.training_neck_turn_description,
            R.string.training_neck_turn_instruction,
            R.raw.training_neck_turn_instruction),

    HEAD_TILT("head_tilt",
            TrainingCategoryType.PHYSICAL.getKey(),
            R.string.training_head_tilt_title,
            R.string.training_head_tilt_description,
            R.string.training_head_tilt_instruction,
            R.raw.training_head_tilt_instruction),

    HEAD_AND_SHOULDERS("head_and_shoulders",
            TrainingCategoryType.PHYSICAL.getKey(),
            R.string.training_head_and_shoulders_title,
            R.string.training_head_and_shoulders_description,
            R.string.training_head_and_shoulders_instruction,
            R.raw.training_head_and_shoulders_instruction),

    /**
     * The semicolon after the last constant is required before the fields and methods that follow.
     */
    SHOULDER_AND_SPINE("shoulder_and_spine",
            TrainingCategoryType.PHYSICAL.getKey(),
            R.string.training_shoulder_and_spine_title,
            R.string.training_shoulder_and_spine_description,
            R.string.training_shoulder_and_spine_instruction,
            R.raw.training_shoulder_and_spine_instruction);

    /**
     * Each key in the list above is distinct. If two constants shared a key, the later put in the
     * static block would overwrite the earlier one, and fromKey could never return the earlier
     * constant.
     */
    private final String key;
    /**
     * Holds a TrainingCategoryType key string, not the enum itself. toAppItem needs this string to
     * be present in TrainingCategoryBackground.mapByKey, or it throws.
     */
    private final String category;
    /**
     * Fixed at 5 for every constant by the constructor; no constructor argument can change it.
     */
    private final int healthPoints;
    /**
     * Fixed at 1 for every constant, set the same way as healthPoints.
     */
    private final int heartsActivate;
    private final int titleResId;
    private final int descriptionResId;
    private final int instructionResId;
    /**
     * A raw resource id, taken from R.raw rather than R.string like the three ids above it.
     */
    private final int instructionSoundResId;

    /**
     * Maps each key string to its constant, in declaration order. fromKey reads it through
     * KeyLookup.
     */
    public static final LinkedHashMap<String, TrainingType> mapByKey;

    static {
        // An enum's static block runs only after all constants are constructed, so values()
        // already holds every constant here. Each call to values() returns a fresh array.
        TrainingType[] trainingTypes = values();
        // Capacity for all keys, never below 16
        int capacity = AlarmScheduler.mapCapacity(trainingTypes.length);
        LinkedHashMap<String, TrainingType> result = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);

        // Insertion follows declaration order, so iterating mapByKey yields constants in the same
        // order as values().
        for (TrainingType trainingType : trainingTypes) {
            result.put(trainingType.key, trainingType);
        }
        // The field is assigned only after the loop, so the static final field is set once, with
        // the complete map.
        mapByKey = result;
    }

    /**
     * Enum constructors are implicitly private and run once per constant during class
     * initialization, before the static block builds mapByKey.
     */
    private TrainingType(String key, String category, int titleResId, int descriptionResId,
            int instructionResId, int instructionSoundResId) {
        this.key = key;
        this.category = category;
        // These two are not parameters. They are hard-coded so that every constant reports 5
        // health points and 1 heart.
        this.healthPoints = 5;
        this.heartsActivate = 1;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.instructionResId = instructionResId;
        this.instructionSoundResId = instructionSoundResId;
    }

    /**
     * Delegates to KeyLookup.findByKey, so an unknown or null key throws instead of returning
     * null. For example, fromKey("blinking") returns BLINKING, while fromKey("rhythmic_breath")
     * throws because the declared key is rhytmic_breath.
     */
    public static final TrainingType fromKey(String key) {
        return KeyLookup.findByKey(key);
    }

    /**
     * Returns the same string used as this constant's map key, so fromKey(t.getKey()) returns t
     * for any constant t as long as keys stay distinct.
     */
    public final String getKey() {
        return key;
    }

    public final String getCategory() {
        return category;
    }

    public final int getTitleResId() {
        return titleResId;
    }

    public final int getDescriptionResId() {
        return descriptionResId;
    }

    public final int getInstructionResId() {
        return instructionResId;
    }

    public final int getInstructionSoundResId() {
        return instructionSoundResId;
    }

    public final int getHealthPoints() {
        return healthPoints;
    }

    public final int getHeartsActivate() {
        return heartsActivate;
    }

    /**
     * Builds the feed entry in two lookups: category key to background, then background to
     * character resource id. The training key is passed as both the second and the third
     * FeedTrainingItem argument.
     */
    public final FeedItem toAppItem() {
        TrainingCategoryBackground background = TrainingCategoryBackground.mapByKey.get(category);
        // Intrinsics.checkNotNull throws a NullPointerException when the category key has no
        // background entry. Every category key used by a constant must therefore be registered in
        // TrainingCategoryBackground.mapByKey before this is called.
        Intrinsics.checkNotNull(background);
        int characterResId = background.getCharacterResId();
        return new FeedTrainingItem(AppItemType.TRAINING, key, key,
                characterResId);
    }

    /**
     * A static nested holder for the lookup. It reads the enclosing enum's mapByKey, which is
     * fully built once TrainingType has finished initializing.
     */
    public static final class KeyLookup {
        /**
         * Resolves a stored or received key to its constant. An unknown key, or a null key
         * (HashMap allows null keys), gets null from the map. That null is handed to
         * Intrinsics.checkNotNull instead of being returned as a fallback.
         */
        public static TrainingType findByKey(String key) {
            TrainingType found = mapByKey.get(key);
            // The method therefore only ever returns a non-null constant. Callers cannot test the
            // result for null to detect an unknown key; they must catch the exception or check
            // mapByKey.containsKey first.
            Intrinsics.checkNotNull(found);
            return found;
        }
    }
}
