/*
 * Named int constants, each a compile-time constant that javac copies into every class reading it,
 * so a changed value only takes effect in callers after they are recompiled. Names are in
 * alphabetical order and their values rise with them, grouped by prefix into app-compat and design
 * entries, m3 motion entries, material motion entries and mtrl entries.
 */
package unnamed;

public final class DimenValues {
    /**
     * Values go up by one per entry from here through cancel_button_image_alpha. After that the
     * run has gaps where values are skipped.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    /**
     * Two values are skipped before this entry. One more is skipped before
     * design_snackbar_text_max_lines, and one before hide_password_duration.
     */
    public static final int config_tooltipAnimTime = 2131427335;
    public static final int design_snackbar_text_max_lines = 2131427337;
    public static final int design_tab_indicator_anim_duration_ms = 2131427338;
    public static final int hide_password_duration = 2131427340;
    public static final int m3_btn_anim_delay_ms = 2131427341;
    public static final int m3_btn_anim_duration_ms = 2131427342;
    public static final int m3_card_anim_delay_ms = 2131427343;
    public static final int m3_card_anim_duration_ms = 2131427344;
    public static final int m3_chip_anim_duration = 2131427345;
    /**
     * These names sort as text, so duration_1000 follows duration_100 and duration_50 sits between
     * duration_450 and duration_500. The values follow that text order rather than the numeric
     * suffix, for example duration_50 has a higher value than duration_450.
     */
    public static final int m3_sys_motion_duration_100 = 2131427346;
    public static final int m3_sys_motion_duration_1000 = 2131427347;
    public static final int m3_sys_motion_duration_150 = 2131427348;
    public static final int m3_sys_motion_duration_200 = 2131427349;
    public static final int m3_sys_motion_duration_250 = 2131427350;
    public static final int m3_sys_motion_duration_300 = 2131427351;
    public static final int m3_sys_motion_duration_350 = 2131427352;
    public static final int m3_sys_motion_duration_400 = 2131427353;
    public static final int m3_sys_motion_duration_450 = 2131427354;
    public static final int m3_sys_motion_duration_50 = 2131427355;
    public static final int m3_sys_motion_duration_500 = 2131427356;
    public static final int m3_sys_motion_duration_550 = 2131427357;
    public static final int m3_sys_motion_duration_600 = 2131427358;
    public static final int m3_sys_motion_duration_700 = 2131427359;
    public static final int m3_sys_motion_duration_800 = 2131427360;
    public static final int m3_sys_motion_duration_900 = 2131427361;
    /**
     * The path entry follows the m3 durations, and the material motion entries continue the
     * consecutive run.
     */
    public static final int m3_sys_motion_path = 2131427362;
    public static final int material_motion_duration_long_1 = 2131427363;
    public static final int material_motion_duration_long_2 = 2131427364;
    public static final int material_motion_duration_medium_1 = 2131427365;
    public static final int material_motion_duration_medium_2 = 2131427366;
    public static final int material_motion_duration_short_1 = 2131427367;
    public static final int material_motion_duration_short_2 = 2131427368;
    public static final int material_motion_path = 2131427369;
    /**
     * The mtrl entries run consecutively up to mtrl_view_visible.
     */
    public static final int mtrl_badge_max_character_count = 2131427370;
    public static final int mtrl_btn_anim_delay_ms = 2131427371;
    public static final int mtrl_btn_anim_duration_ms = 2131427372;
    public static final int mtrl_calendar_header_orientation = 2131427373;
    public static final int mtrl_calendar_selection_text_lines = 2131427374;
    public static final int mtrl_calendar_year_selector_span = 2131427375;
    public static final int mtrl_card_anim_delay_ms = 2131427376;
    public static final int mtrl_card_anim_duration_ms = 2131427377;
    public static final int mtrl_chip_anim_duration = 2131427378;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427379;
    public static final int mtrl_view_gone = 2131427380;
    public static final int mtrl_view_invisible = 2131427381;
    public static final int mtrl_view_visible = 2131427382;
    /**
     * Two values are skipped before this entry, and the last entry follows it directly.
     */
    public static final int show_password_duration = 2131427385;
    public static final int status_bar_notification_info_maxnum = 2131427386;
}
