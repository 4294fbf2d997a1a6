/*
 * Holds named int constants. Most are compile-time constants; seven abc_ fields get their values
 * in the static initializer instead.
 */
package unnamed;

public final class ResourceIds {

    /**
     * Values rise by one within each run, with gaps between groups; for example, 2131099673 is
     * followed by 2131099707.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    /**
     * A blank final is not a constant variable, so it cannot be a switch case label, and other
     * classes read its value at run time instead of having it inlined.
     */
    public static final int abc_input_method_navigation_guard;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text= 2131099660;
    public static final int abc_search_url_text_normal= 2131099661;
    public static final int abc_search_url_text_pressed= 2131099662;
    public static final int abc_search_url_text_selected= 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    /**
     * These six are also assigned in the static block, and with the field above they fill the gap
     * from 2131099666 through 2131099671.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;

    public static final int accent_material_dark = 2131099672;

    public static final int accent_material_light = 2131099673;

    public static final int background_floating_material_dark = 2131099707;

    public static final int background_floating_material_light = 2131099708;

    public static final int background_material_dark = 2131099709;
    public static final int background_material_light = 2131099710;

    public static final int bright_foreground_disabled_material_dark = 2131099716;

    public static final int bright_foreground_disabled_material_light = 2131099717;

    public static final int bright_foreground_inverse_material_dark = 2131099718;

    public static final int bright_foreground_inverse_material_light = 2131099719;
    public static final int bright_foreground_material_dark = 2131099720;
    public static final int bright_foreground_material_light = 2131099721;

    public static final int button_material_dark = 2131099728;

    public static final int button_material_light = 2131099729;

    public static final int dim_foreground_disabled_material_dark = 2131099762;
    public static final int dim_foreground_disabled_material_light = 2131099763;
    public static final int dim_foreground_material_dark = 2131099764;
    public static final int dim_foreground_material_light = 2131099765;

    public static final int error_color_material_dark = 2131099769;
    public static final int error_color_material_light = 2131099770;

    public static final int foreground_material_dark = 2131099771;

    public static final int foreground_material_light = 2131099772;

    public static final int highlighted_text_material_dark = 2131099777;
    public static final int highlighted_text_material_light = 2131099778;

    public static final int material_blue_grey_800 = 2131099782;
    public static final int material_blue_grey_900 = 2131099783;
    public static final int material_blue_grey_950 = 2131099784;
    public static final int material_deep_teal_200 = 2131099785;
    public static final int material_deep_teal_500 = 2131099786;

    public static final int material_grey_100 = 2131099787;
    public static final int material_grey_300 = 2131099788;
    public static final int material_grey_50 = 2131099789;
    public static final int material_grey_600 = 2131099790;
    public static final int material_grey_800 = 2131099791;
    public static final int material_grey_850 = 2131099792;
    public static final int material_grey_900 = 2131099793;

    public static final int notification_action_color_filter = 2131099820;
    public static final int notification_icon_bg_color = 2131099821;

    public static final int primary_dark_material_dark = 2131099829;
    public static final int primary_dark_material_light = 2131099830;
    public static final int primary_material_dark = 2131099831;
    public static final int primary_material_light = 2131099832;
    public static final int primary_text_default_material_dark = 2131099833;
    public static final int primary_text_default_material_light = 2131099834;
    public static final int primary_text_disabled_material_dark = 2131099835;
    public static final int primary_text_disabled_material_light = 2131099836;

    public static final int ripple_material_dark = 2131099838;
    public static final int ripple_material_light = 2131099839;
    public static final int secondary_text_default_material_dark = 2131099840;
    public static final int secondary_text_default_material_light = 2131099841;
    public static final int secondary_text_disabled_material_dark = 2131099842;
    public static final int secondary_text_disabled_material_light = 2131099843;

    public static final int switch_thumb_disabled_material_dark = 2131099847;

    public static final int switch_thumb_disabled_material_light = 2131099848;

    public static final int switch_thumb_material_dark = 2131099849;

    public static final int switch_thumb_material_light = 2131099850;

    public static final int switch_thumb_normal_material_dark = 2131099851;

    public static final int switch_thumb_normal_material_light = 2131099852;

    public static final int tooltip_background_dark = 2131099854;

    public static final int tooltip_background_light = 2131099855;

    static {
        // Each blank final must be assigned exactly once here, or the class does not compile.
        abc_input_method_navigation_guard = 2131099655;
        abc_tint_btn_checkable = 2131099666;
        abc_tint_default = 2131099667;
        abc_tint_edittext = 2131099668;
        abc_tint_seek_thumb = 2131099669;
        abc_tint_spinner = 2131099670;
        abc_tint_switch_track = 2131099671;
    }

}
