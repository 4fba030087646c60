/*
 * Turns a layout resource id plus its inflated root view into the matching ViewDataBinding object.
 * A static SparseIntArray, filled once when the class initializes, maps each known layout id to a
 * small positive index. The single-root getDataBinder looks up that index, demands a non-null view
 * tag, then lets a switch compare the tag with the expected string and construct the binding or
 * throw. Layouts missing from the table yield null, and collectDependencies hands back one extra
 * mapper from the androidx baseAdapters package. The View[] overload only checks the first root's
 * tag and returns null in every case.
 */
package com.rendaro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.YinyangFlickerFragmentBinding;
import unnamed.NeckTurnFragmentBinding;
import unnamed.FocusShiftFragmentBinding;
import unnamed.CanvasAnimationFragmentBinding;
import unnamed.HeadTiltFragmentBinding;
import unnamed.SplittingGaborFragmentBinding;
import unnamed.AuthActivityBinding;
import unnamed.SplashActivityBinding;
import unnamed.WorkoutActivityBinding;
import unnamed.AdviewNativeAdBinding;
import unnamed.GamingHoursDialogBinding;
import unnamed.GoalDialogBinding;
import unnamed.HintsDialogBinding;
import unnamed.TrainingCancelLandDialogBinding;
import unnamed.TrainingCancelDialogBinding;
import unnamed.WorkoutPlanDialogBinding;
import unnamed.AuthFragmentBinding;
import unnamed.AuthEmailFragmentBinding;
import unnamed.AuthPasswordFragmentBinding;
import unnamed.FeedFragmentBinding;
import unnamed.FreeGoldFragmentBinding;
import unnamed.IntroFragmentBinding;
import unnamed.NoConnectionFragmentBinding;
import unnamed.RateAppFragmentBinding;
import unnamed.SettingsFragmentBinding;
import unnamed.StartTrainingFragmentBinding;
import unnamed.StatisticsFragmentBinding;
import unnamed.SubscriptionOfferFragmentBinding;
import unnamed.AbdominalBreathFragmentBinding;
import unnamed.BlinkingFragmentBinding;
import unnamed.BlurryGaborFragmentBinding;
import unnamed.CircleFocusFragmentBinding;
import unnamed.ClosedEyeMoveFragmentBinding;
import unnamed.ClosingTightFragmentBinding;
import unnamed.ColorStripesFragmentBinding;
import unnamed.ColorfulPathFragmentBinding;
import unnamed.CrossMoveFragmentBinding;
import unnamed.GaborBlinkingFragmentBinding;
import unnamed.GaborPatchesFragmentBinding;
import unnamed.GrowingGaborFragmentBinding;
import unnamed.GrowingPatternFragmentBinding;
import unnamed.HeadAndShouldersFragmentBinding;
import unnamed.KaleidoscopeFragmentBinding;
import unnamed.MergeImagesFragmentBinding;
import unnamed.MidchestBreathFragmentBinding;
import unnamed.ObjectAnimationFragmentBinding;
import unnamed.PalmingFragmentBinding;
import unnamed.PatternFocusFragmentBinding;
import unnamed.RhythmicBreathingFragmentBinding;
import unnamed.ShoulderAndSpineFragmentBinding;
import unnamed.ShoulderShrugsFragmentBinding;
import unnamed.SingleNostrilBreathFragmentBinding;
import unnamed.SkullCleanserFragmentBinding;
import unnamed.ThreePartBreathFragmentBinding;
import unnamed.UpperchestBreathFragmentBinding;
import unnamed.YingYangFragmentBinding;
import unnamed.WorkoutDemoFragmentBinding;
import unnamed.WorkoutInstructionFragmentBinding;
import unnamed.WorkoutPlanDetailFragmentBinding;
import unnamed.WorkoutSummaryFragmentBinding;
import unnamed.NativeAdItemBinding;
import unnamed.PlanBenefitsItemBinding;
import unnamed.ShareItemBinding;
import unnamed.SubscriptionOfferBenefitItemBinding;
import unnamed.TrainingFilterItemBinding;
import unnamed.WorkoutPlanItemBinding;
import unnamed.TrainingControlsLayoutBinding;

/**
 * Resolves a layout resource id and its inflated root view to the binding class generated for that
 * layout. Every layout listed in layoutIds has a case in the single-root getDataBinder, and the
 * several-roots one builds no binding for any of them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource to its internal binding index
  public static final SparseIntArray layoutIds = new SparseIntArray(66);

  static {
    // Internal indices run from 1 to 66, assigned in alphabetical order of the layout names. Zero
    // is never used because SparseIntArray.get returns 0 for a missing key, and both getDataBinder
    // methods read 0 as "layout not handled here". Each index must be unique and must match a case
    // label in the single-root getDataBinder.
    // Adding a layout means adding a put here and a case there, and the capacity of 66 above then
    // no longer covers every entry without the array growing.
    layoutIds.put(R.layout.activity_auth, 1);
    layoutIds.put(R.layout.activity_splash, 2);
    layoutIds.put(R.layout.activity_workout, 3);
    layoutIds.put(R.layout.adview_native_ad, 4);
    // The five dialog layouts take indices 5 to 9 because "dialog_" sorts after "adview_" and
    // before "fragment_"; the binding class names (GamingHoursDialogBinding and so on) play no
    // part in the ordering.
    layoutIds.put(R.layout.dialog_fragment_gaming_hours, 5);
    layoutIds.put(R.layout.dialog_fragment_goal, 6);
    layoutIds.put(R.layout.dialog_fragment_hints, 7);
    // This single index covers both the default and the layout-land variant of
    // dialog_fragment_training_cancel. The table is keyed by layout name, not by resource folder,
    // so the two variants are told apart later by the view tag.
    layoutIds.put(R.layout.dialog_fragment_training_cancel, 8);
    layoutIds.put(R.layout.dialog_fragment_workout_plan, 9);
    // fragment_auth gets 10, while activity_auth got 1; the two are separate layouts with separate
    // bindings (AuthFragmentBinding and AuthActivityBinding), so their indices must not be
    // swapped.
    layoutIds.put(R.layout.fragment_auth, 10);
    layoutIds.put(R.layout.fragment_auth_email, 11);
    layoutIds.put(R.layout.fragment_auth_password, 12);
    layoutIds.put(R.layout.fragment_feed, 13);
    layoutIds.put(R.layout.fragment_free_gold, 14);
    layoutIds.put(R.layout.fragment_intro, 15);
    layoutIds.put(R.layout.fragment_no_connection, 16);
    layoutIds.put(R.layout.fragment_rate_app, 17);
    layoutIds.put(R.layout.fragment_settings, 18);
    layoutIds.put(R.layout.fragment_start_training, 19);
    layoutIds.put(R.layout.fragment_statistics, 20);
    layoutIds.put(R.layout.fragment_subscription_offer, 21);
    // The fragment_training_ layouts fill the run 22 to 55; inserting a new training layout
    // alphabetically would shift every later index and every matching case label.
    layoutIds.put(R.layout.fragment_training_abdominal_breath, 22);
    layoutIds.put(R.layout.fragment_training_blinking, 23);
    layoutIds.put(R.layout.fragment_training_blurry_gabor, 24);
    // canvas_animation sits at 25, between blurry_gabor and circle_focus, by the alphabetical
    // rule, even though its binding import appears near the top of the import list.
    layoutIds.put(R.layout.fragment_training_canvas_animation, 25);
    layoutIds.put(R.layout.fragment_training_circle_focus, 26);
    layoutIds.put(R.layout.fragment_training_closed_eye_move, 27);
    layoutIds.put(R.layout.fragment_training_closing_tight, 28);
    layoutIds.put(R.layout.fragment_training_color_stripes, 29);
    layoutIds.put(R.layout.fragment_training_colorful_path, 30);
    layoutIds.put(R.layout.fragment_training_cross_move, 31);
    layoutIds.put(R.layout.fragment_training_focus_shift, 32);
    layoutIds.put(R.layout.fragment_training_gabor_blinking, 33);
    layoutIds.put(R.layout.fragment_training_gabor_patches, 34);
    layoutIds.put(R.layout.fragment_training_growing_gabor, 35);
    layoutIds.put(R.layout.fragment_training_growing_pattern, 36);
    layoutIds.put(R.layout.fragment_training_head_and_shoulders, 37);
    layoutIds.put(R.layout.fragment_training_head_tilt, 38);
    layoutIds.put(R.layout.fragment_training_kaleidoscope, 39);
    layoutIds.put(R.layout.fragment_training_merge_images, 40);
    layoutIds.put(R.layout.fragment_training_midchest_breath, 41);
    layoutIds.put(R.layout.fragment_training_neck_turn, 42);
    layoutIds.put(R.layout.fragment_training_object_animation, 43);
    layoutIds.put(R.layout.fragment_training_palming, 44);
    layoutIds.put(R.layout.fragment_training_pattern_focus, 45);
    layoutIds.put(R.layout.fragment_training_rhythmic_breathing, 46);
    layoutIds.put(R.layout.fragment_training_shoulder_and_spine, 47);
    layoutIds.put(R.layout.fragment_training_shoulder_shrugs, 48);
    layoutIds.put(R.layout.fragment_training_single_nostril_breath, 49);
    layoutIds.put(R.layout.fragment_training_skull_cleanser, 50);
    layoutIds.put(R.layout.fragment_training_splitting_gabor, 51);
    layoutIds.put(R.layout.fragment_training_three_part_breath, 52);
    layoutIds.put(R.layout.fragment_training_upperchest_breath, 53);
    // ying_yang (54) sorts before yinyang_flicker (55) because at the fourth character 'g' comes
    // before 'y'.
    layoutIds.put(R.layout.fragment_training_ying_yang, 54);
    layoutIds.put(R.layout.fragment_training_yinyang_flicker, 55);
    layoutIds.put(R.layout.fragment_workout_demo, 56);
    layoutIds.put(R.layout.fragment_workout_instruction, 57);
    layoutIds.put(R.layout.fragment_workout_plan_detail, 58);
    layoutIds.put(R.layout.fragment_workout_summary, 59);
    // The item_ layouts take 60 to 65, after every fragment_ layout and before
    // layout_training_controls.
    layoutIds.put(R.layout.item_native_ad, 60);
    layoutIds.put(R.layout.item_plan_benefits, 61);
    layoutIds.put(R.layout.item_share, 62);
    layoutIds.put(R.layout.item_subscription_offer_benefit, 63);
    layoutIds.put(R.layout.item_training_filter, 64);
    layoutIds.put(R.layout.item_workout_plan, 65);
    // This is the highest index. Any put with an index that has no case in getDataBinder falls out of the
    // switch without a match, and getDataBinder returns null for that layout instead of throwing.
    layoutIds.put(R.layout.layout_training_controls, 66);
  }

  /**
   * Returns a new one-element list on every call; its only entry is a fresh instance of the
   * androidx baseAdapters mapper, so that library's layouts can be resolved by a caller that walks
   * the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is built per call; nothing here caches it between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Expects view to be the root of an inflated layout whose tag names that layout. It returns a
   * new binding object on a match, throws on a missing or mismatched tag for a known layout, and
   * returns null for an unknown layout id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fragment_feed yields 13, and any id never put in the static block
    // yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored index is at least 1, so this test splits known layouts from unknown ones. An
    // unknown id skips the block entirely, and view is not touched, so even a null view just gives
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts; a null view reaching this line throws
      // NullPointerException.
      final Object tag = view.getTag();
      // A null tag fails with a plain RuntimeException, which differs from the
      // IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal "layout/<name>_0". Because equals is called on
      // the literal, a tag of any type can be compared without a cast; a non-String tag simply
      // never matches and falls to the throw, whose message uses the tag's toString.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.activity_auth maps to 1, and a root tagged
        // "layout/activity_auth_0" produces an AuthActivityBinding wrapping component and view.
        case  1: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new AuthActivityBinding(component, view);
          }
          // Reached when the view belongs to some other layout, e.g. a root tagged
          // "layout/activity_splash_0" passed with R.layout.activity_auth gives "The tag for
          // activity_auth is invalid. Received: layout/activity_splash_0".
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_workout_0".equals(tag)) {
            return new WorkoutActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adview_native_ad_0".equals(tag)) {
            return new AdviewNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adview_native_ad is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same pattern as activities: one expected tag, one binding
        // class, otherwise an exception naming the layout.
        case  5: {
          if ("layout/dialog_fragment_gaming_hours_0".equals(tag)) {
            return new GamingHoursDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_gaming_hours is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_fragment_goal_0".equals(tag)) {
            return new GoalDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_goal is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_fragment_hints_0".equals(tag)) {
            return new HintsDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_hints is invalid. Received: " + tag);
        }
        // The only case with two accepted tags: the folder prefix in the tag selects between the
        // landscape binding and the default binding of the same layout name.
        case  8: {
          // A view inflated from the layout-land folder carries this tag and gets
          // TrainingCancelLandDialogBinding.
          if ("layout-land/dialog_fragment_training_cancel_0".equals(tag)) {
            return new TrainingCancelLandDialogBinding(component, view);
          }
          // The two tag strings differ, so checking land first does not change which binding wins;
          // both checks must stay for either orientation to succeed.
          if ("layout/dialog_fragment_training_cancel_0".equals(tag)) {
            return new TrainingCancelDialogBinding(component, view);
          }
          // Any tag other than the two above, including a tag from another folder, ends here.
          throw new IllegalArgumentException("The tag for dialog_fragment_training_cancel is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_fragment_workout_plan_0".equals(tag)) {
            return new WorkoutPlanDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_workout_plan is invalid. Received: " + tag);
        }
        // Fragment layouts start here; index 10 is fragment_auth, distinct from activity_auth at
        // index 1.
        case  10: {
          if ("layout/fragment_auth_0".equals(tag)) {
            return new AuthFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_auth_email_0".equals(tag)) {
            return new AuthEmailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_email is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_auth_password_0".equals(tag)) {
            return new AuthPasswordFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_password is invalid. Received: " + tag);
        }
        // Example: a FeedFragmentBinding is built only when the lookup gave 13 and the root's tag
        // is exactly "layout/fragment_feed_0".
        case  13: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FeedFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_free_gold_0".equals(tag)) {
            return new FreeGoldFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_gold is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new IntroFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_no_connection_0".equals(tag)) {
            return new NoConnectionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_connection is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_rate_app_0".equals(tag)) {
            return new RateAppFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_app is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_start_training_0".equals(tag)) {
            return new StartTrainingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_training is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new StatisticsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_subscription_offer_0".equals(tag)) {
            return new SubscriptionOfferFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_offer is invalid. Received: " + tag);
        }
        // First of the training fragment cases; the binding class names drop the "training" word
        // (AbdominalBreathFragmentBinding for fragment_training_abdominal_breath), so the layout
        // name in the tag string is the reliable key.
        case  22: {
          if ("layout/fragment_training_abdominal_breath_0".equals(tag)) {
            return new AbdominalBreathFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_abdominal_breath is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_training_blinking_0".equals(tag)) {
            return new BlinkingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_blinking is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_training_blurry_gabor_0".equals(tag)) {
            return new BlurryGaborFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_blurry_gabor is invalid. Received: " + tag);
        }
        // Case 25 must stay paired with the put for fragment_training_canvas_animation;
        // renumbering either side alone would send the view to the wrong tag check and throw.
        case  25: {
          if ("layout/fragment_training_canvas_animation_0".equals(tag)) {
            return new CanvasAnimationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_canvas_animation is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_training_circle_focus_0".equals(tag)) {
            return new CircleFocusFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_circle_focus is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_training_closed_eye_move_0".equals(tag)) {
            return new ClosedEyeMoveFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_closed_eye_move is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_training_closing_tight_0".equals(tag)) {
            return new ClosingTightFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_closing_tight is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_training_color_stripes_0".equals(tag)) {
            return new ColorStripesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_color_stripes is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_training_colorful_path_0".equals(tag)) {
            return new ColorfulPathFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_colorful_path is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_training_cross_move_0".equals(tag)) {
            return new CrossMoveFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_cross_move is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_training_focus_shift_0".equals(tag)) {
            return new FocusShiftFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_focus_shift is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_training_gabor_blinking_0".equals(tag)) {
            return new GaborBlinkingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_gabor_blinking is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_training_gabor_patches_0".equals(tag)) {
            return new GaborPatchesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_gabor_patches is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_training_growing_gabor_0".equals(tag)) {
            return new GrowingGaborFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_growing_gabor is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_training_growing_pattern_0".equals(tag)) {
            return new GrowingPatternFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_growing_pattern is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_training_head_and_shoulders_0".equals(tag)) {
            return new HeadAndShouldersFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_head_and_shoulders is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_training_head_tilt_0".equals(tag)) {
            return new HeadTiltFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_head_tilt is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_training_kaleidoscope_0".equals(tag)) {
            return new KaleidoscopeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_kaleidoscope is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_training_merge_images_0".equals(tag)) {
            return new MergeImagesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_merge_images is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_training_midchest_breath_0".equals(tag)) {
            return new MidchestBreathFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_midchest_breath is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_training_neck_turn_0".equals(tag)) {
            return new NeckTurnFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_neck_turn is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_training_object_animation_0".equals(tag)) {
            return new ObjectAnimationFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_object_animation is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_training_palming_0".equals(tag)) {
            return new PalmingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_palming is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_training_pattern_focus_0".equals(tag)) {
            return new PatternFocusFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_pattern_focus is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_training_rhythmic_breathing_0".equals(tag)) {
            return new RhythmicBreathingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_rhythmic_breathing is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_training_shoulder_and_spine_0".equals(tag)) {
            return new ShoulderAndSpineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_shoulder_and_spine is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_training_shoulder_shrugs_0".equals(tag)) {
            return new ShoulderShrugsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_shoulder_shrugs is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_training_single_nostril_breath_0".equals(tag)) {
            return new SingleNostrilBreathFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_single_nostril_breath is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_training_skull_cleanser_0".equals(tag)) {
            return new SkullCleanserFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_skull_cleanser is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_training_splitting_gabor_0".equals(tag)) {
            return new SplittingGaborFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_splitting_gabor is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_training_three_part_breath_0".equals(tag)) {
            return new ThreePartBreathFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_three_part_breath is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_training_upperchest_breath_0".equals(tag)) {
            return new UpperchestBreathFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_upperchest_breath is invalid. Received: " + tag);
        }
        // Cases 54 and 55 have near-identical names; their tags differ by the underscore in
        // "ying_yang" versus "yinyang", so a ying_yang root passed with the flicker layout id
        // throws rather than binding.
        case  54: {
          if ("layout/fragment_training_ying_yang_0".equals(tag)) {
            return new YingYangFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_ying_yang is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_training_yinyang_flicker_0".equals(tag)) {
            return new YinyangFlickerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_yinyang_flicker is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_workout_demo_0".equals(tag)) {
            return new WorkoutDemoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_demo is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_workout_instruction_0".equals(tag)) {
            return new WorkoutInstructionFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_instruction is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_workout_plan_detail_0".equals(tag)) {
            return new WorkoutPlanDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_plan_detail is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_workout_summary_0".equals(tag)) {
            return new WorkoutSummaryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_summary is invalid. Received: " + tag);
        }
        // The item_ layouts are handled exactly like the fragments, one tag and one binding each.
        case  60: {
          if ("layout/item_native_ad_0".equals(tag)) {
            return new NativeAdItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_native_ad is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/item_plan_benefits_0".equals(tag)) {
            return new PlanBenefitsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_benefits is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_share_0".equals(tag)) {
            return new ShareItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_subscription_offer_benefit_0".equals(tag)) {
            return new SubscriptionOfferBenefitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_offer_benefit is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_training_filter_0".equals(tag)) {
            return new TrainingFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_filter is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_workout_plan_0".equals(tag)) {
            return new WorkoutPlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_plan is invalid. Received: " + tag);
        }
        // The last case; a new index added to layoutIds needs its own case here.
        case  66: {
          if ("layout/layout_training_controls_0".equals(tag)) {
            return new TrainingControlsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_training_controls is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for layouts missing from layoutIds, which lets the caller try the mappers
    // returned by collectDependencies().
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It checks the tag on the first root for
   * known layouts but builds no binding in any branch.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup means views[0] below is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-root method, so an unknown id gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layouts skip the tag check and reach the final null.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the remaining roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-root method, a missing tag on a known layout is a RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout whose first root has a tag also ends here, so callers get null from this
    // overload for every layout in layoutIds.
    return null;
  }
}
