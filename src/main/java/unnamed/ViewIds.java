/*
 * Holds a table of named int ids and no logic: there are no methods, only static fields read
 * directly by other code. Of the 552 fields, 533 carry their value in the declaration and are
 * compile-time constants. The other 19 are blank finals, filled in by the static block at the end
 * of the class. That block runs once, when the class is initialized, so those 19 are read through
 * the field at run time rather than copied into callers. Values are unique and form one run of
 * consecutive ints from the first field to the last.
 */
package unnamed;

/**
 * Integer view ids, one static field per name. The values go up by exactly one per field, in
 * character-code order of the names. Uppercase names therefore come first, and an underscore sorts
 * after capital letters. For example, aboutRensavia (2131361798) comes before about_description_link
 * (2131361799), and cardLogo comes before card_expiration_date. Every value is distinct, so no two
 * fields compare equal.
 */
public final class ViewIds {
    /**
     * ALT holds the lowest value, 2131361792. Subtracting it from any field's value gives that
     * field's zero-based place in declaration order. For example, yes at 2131362343 gives 551, the
     * last of 552 places. The six uppercase names ALT through SYM take 2131361792 to 2131361797,
     * ahead of every name that starts with a lowercase letter.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    public static final int FUNCTION = 2131361794;
    public static final int META = 2131361795;
    public static final int SHIFT = 2131361796;
    public static final int SYM = 2131361797;
    public static final int aboutRensavia = 2131361798;
    public static final int about_description_link = 2131361799;
    public static final int accept_terms_checkbox = 2131361800;
    public static final int accessibility_action_clickable_span = 2131361801;
    /**
     * The custom action numbers are ordered as text, not as numbers: _1 is 2131361803 and _10 is
     * 2131361804, while _2 only comes at 2131361814. Adding N to accessibility_custom_action_0
     * therefore does not give action N. For N = 2 it gives 2131361804, which is _10. Each action
     * must be read from its own field.
     */
    public static final int accessibility_custom_action_0 = 2131361802;
    public static final int accessibility_custom_action_1 = 2131361803;
    public static final int accessibility_custom_action_10 = 2131361804;
    public static final int accessibility_custom_action_11 = 2131361805;
    public static final int accessibility_custom_action_12 = 2131361806;
    public static final int accessibility_custom_action_13 = 2131361807;
    public static final int accessibility_custom_action_14 = 2131361808;
    public static final int accessibility_custom_action_15 = 2131361809;
    public static final int accessibility_custom_action_16 = 2131361810;
    public static final int accessibility_custom_action_17 = 2131361811;
    public static final int accessibility_custom_action_18 = 2131361812;
    public static final int accessibility_custom_action_19 = 2131361813;
    /**
     * _2 follows _19 because the character 2 sorts after 1 once the shared prefix ends. The
     * single-digit names _3 through _9 land after _29 and _31 in the same way.
     */
    public static final int accessibility_custom_action_2 = 2131361814;
    public static final int accessibility_custom_action_20 = 2131361815;
    public static final int accessibility_custom_action_21 = 2131361816;
    public static final int accessibility_custom_action_22 = 2131361817;
    public static final int accessibility_custom_action_23 = 2131361818;
    public static final int accessibility_custom_action_24 = 2131361819;
    public static final int accessibility_custom_action_25 = 2131361820;
    public static final int accessibility_custom_action_26 = 2131361821;
    public static final int accessibility_custom_action_27 = 2131361822;
    public static final int accessibility_custom_action_28 = 2131361823;
    public static final int accessibility_custom_action_29 = 2131361824;
    public static final int accessibility_custom_action_3 = 2131361825;
    public static final int accessibility_custom_action_30 = 2131361826;
    public static final int accessibility_custom_action_31 = 2131361827;
    public static final int accessibility_custom_action_4 = 2131361828;
    public static final int accessibility_custom_action_5 = 2131361829;
    public static final int accessibility_custom_action_6 = 2131361830;
    public static final int accessibility_custom_action_7 = 2131361831;
    public static final int accessibility_custom_action_8 = 2131361832;
    /**
     * _9 at 2131361833 closes the custom action group: 32 fields, _0 through _31, filling
     * 2131361802 to 2131361833 with no gap.
     */
    public static final int accessibility_custom_action_9 = 2131361833;
    public static final int account_container = 2131361834;
    public static final int account_number = 2131361835;
    /**
     * The digit 0 sorts below the underscore, so action0 takes 2131361836, just before action_bar
     * at 2131361837.
     */
    public static final int action0 = 2131361836;
    public static final int action_bar = 2131361837;
    public static final int action_bar_activity_content = 2131361838;
    public static final int action_bar_container = 2131361839;
    public static final int action_bar_root = 2131361840;
    public static final int action_bar_spinner = 2131361841;
    public static final int action_bar_subtitle = 2131361842;
    public static final int action_bar_title = 2131361843;
    public static final int action_container = 2131361844;
    public static final int action_context_bar = 2131361845;
    public static final int action_divider = 2131361846;
    public static final int action_image = 2131361847;
    public static final int action_menu_divider = 2131361848;
    public static final int action_menu_presenter = 2131361849;
    public static final int action_mode_bar = 2131361850;
    public static final int action_mode_bar_stub = 2131361851;
    public static final int action_mode_close_button = 2131361852;
    public static final int action_settings = 2131361853;
    public static final int action_text = 2131361854;
    public static final int actions = 2131361855;
    public static final int activity_chooser_view_content = 2131361856;
    public static final int activity_login = 2131361857;
    public static final int add = 2131361858;
    public static final int address = 2131361859;
    public static final int adjust_height = 2131361860;
    public static final int adjust_width = 2131361861;
    public static final int alertTitle = 2131361862;
    /**
     * all, always, never and none are ids from the same sequence like every other field here. They
     * are plain ints, not flags or settings, and their values carry no meaning beyond being
     * distinct.
     */
    public static final int all = 2131361863;
    public static final int always = 2131361864;
    public static final int amex = 2131361865;
    public static final int amount = 2131361866;
    public static final int answer_container = 2131361867;
    public static final int answer_text = 2131361868;
    public static final int answer_text_input_layout = 2131361869;
    public static final int appbar = 2131361870;
    public static final int apptentive_branding_view = 2131361871;
    public static final int apptentive_compound_message_body = 2131361872;
    public static final int apptentive_compound_message_body_container = 2131361873;
    public static final int apptentive_drawable_downloader = 2131361874;
    public static final int apptentive_message_auto_body = 2131361875;
    public static final int apptentive_message_auto_frame = 2131361876;
    public static final int apptentive_message_center_view = 2131361877;
    public static final int apptentive_survey_answer_id = 2131361878;
    public static final int apptentive_survey_answer_index = 2131361879;
    public static final int apptentive_survey_question_id = 2131361880;
    public static final int apptentive_toolbar = 2131361881;
    public static final int apptentive_vp = 2131361882;
    public static final int apptentive_vp_container = 2131361883;
    public static final int async = 2131361884;
    public static final int attach_button = 2131361885;
    public static final int attachments = 2131361886;
    public static final int auto = 2131361887;
    public static final int auto_complete_edit_text = 2131361888;
    public static final int auxiliary_view = 2131361889;
    public static final int avatar = 2131361890;
    public static final int beginning = 2131361891;
    public static final int bic = 2131361892;
    public static final int blank_state_bottom_text_view = 2131361893;
    public static final int blank_state_top_text_view = 2131361894;
    public static final int blocking = 2131361895;
    public static final int body = 2131361896;
    public static final int bottom = 2131361897;
    public static final int branding = 2131361898;
    public static final int browser_actions_header_text = 2131361899;
    public static final int browser_actions_menu_item_icon = 2131361900;
    public static final int browser_actions_menu_item_text = 2131361901;
    public static final int browser_actions_menu_items = 2131361902;
    public static final int browser_actions_menu_view = 2131361903;
    public static final int btn_info = 2131361904;
    public static final int btn_send = 2131361905;
    public static final int btn_skip = 2131361906;
    public static final int buttonPanel = 2131361907;
    public static final int button_container = 2131361908;
    public static final int button_negative = 2131361909;
    public static final int button_positive = 2131361910;
    public static final int camera = 2131361911;
    public static final int cancel_action = 2131361912;
    /**
     * cardLogo (2131361913) and card_logo (2131361918) are different ids, as are cardName and
     * card_name, and cardsView and cards_view. Code that compares against one value of a pair will
     * not match the other.
     */
    public static final int cardLogo = 2131361913;
    public static final int cardName = 2131361914;
    public static final int cardNetworkSelectionView = 2131361915;
    public static final int card_expiration_date = 2131361916;
    public static final int card_expiration_date_title = 2131361917;
    public static final int card_logo = 2131361918;
    public static final int card_name = 2131361919;
    public static final int card_number = 2131361920;
    public static final int card_view_switcher = 2131361921;
    public static final int cardsView = 2131361922;
    public static final int cards_list = 2131361923;
    public static final int cards_view = 2131361924;
    public static final int center = 2131361925;
    public static final int center_horizontal = 2131361926;
    public static final int center_vertical = 2131361927;
    public static final int checkbox = 2131361928;
    public static final int checkbox_text = 2131361929;
    public static final int checked = 2131361930;
    public static final int checkmark = 2131361931;
    public static final int choice_container = 2131361932;
    public static final int choose_card = 2131361933;
    public static final int chronometer = 2131361934;
    public static final int city = 2131361935;
    public static final int clearing_number = 2131361936;
    public static final int clip_horizontal = 2131361937;
    public static final int clip_vertical = 2131361938;
    public static final int close_about = 2131361939;
    public static final int close_button = 2131361940;
    public static final int close_dialog = 2131361941;
    public static final int collapseActionView = 2131361942;
    public static final int composing_fab = 2131361943;
    public static final int composing_toolbar = 2131361944;
    public static final int config_loading_progress = 2131361945;
    public static final int contactPermissionTitle = 2131361946;
    public static final int container = 2131361947;
    public static final int content = 2131361948;
    public static final int contentFrame = 2131361949;
    public static final int contentPanel = 2131361950;
    public static final int coordinator = 2131361951;
    public static final int coordinatorLayout = 2131361952;
    public static final int country = 2131361953;
    public static final int country_name = 2131361954;
    public static final int currency_list_view = 2131361955;
    public static final int custom = 2131361956;
    public static final int customPanel = 2131361957;
    public static final int customerService = 2131361958;
    public static final int dark = 2131361959;
    public static final int dash_view = 2131361960;
    /**
     * date has no initializer here: the static block sets it to 2131361961, the slot between
     * dash_view (2131361960) and datestamp (2131361962). It is not a constant variable, so it
     * cannot be a switch case label or an annotation element value.
     */
    public static final int date;
    public static final int datestamp = 2131361962;
    public static final int decline = 2131361963;
    public static final int decor_content_parent = 2131361964;
    public static final int default_activity_button = 2131361965;
    /**
     * denmarkClearingNumber sorts ahead of denmarkbban because the capital C has a lower character
     * code than the lowercase b.
     */
    public static final int denmarkClearingNumber = 2131361966;
    public static final int denmarkbban = 2131361967;
    public static final int denmarkfik = 2131361968;
    public static final int denmarkicn = 2131361969;
    public static final int description = 2131361970;
    public static final int descriptionView = 2131361971;
    public static final int design_bottom_sheet = 2131361972;
    public static final int design_menu_item_action_area = 2131361973;
    public static final int design_menu_item_action_area_stub = 2131361974;
    public static final int design_menu_item_text = 2131361975;
    public static final int design_navigation_view = 2131361976;
    public static final int dialog_button = 2131361977;
    public static final int disableHome = 2131361978;
    public static final int dismiss = 2131361979;
    public static final int divider = 2131361980;
    public static final int done = 2131361981;
    public static final int dots_layout = 2131361982;
    public static final int edit = 2131361983;
    public static final int edit_query = 2131361984;
    public static final int edit_text = 2131361985;
    public static final int email = 2131361986;
    public static final int email_explanation = 2131361987;
    public static final int employed = 2131361988;
    public static final int end = 2131361989;
    public static final int end_padder = 2131361990;
    public static final int enterAlways = 2131361991;
    public static final int enterAlwaysCollapsed = 2131361992;
    /**
     * Both exchange text view ids are blank finals. The static block sets them to 2131361993 and
     * 2131361994, the two values between enterAlwaysCollapsed (2131361992) and exchange_fee_label
     * (2131361995).
     */
    public static final int exchangeFeeTextView;
    public static final int exchangeRateTextView;
    /**
     * exchange_fee_label and exchangeFeeTextView are separate values. The capital F sorts below
     * the underscore, so the camelCase field takes the earlier number.
     */
    public static final int exchange_fee_label = 2131361995;
    public static final int exchange_rate_label = 2131361996;
    public static final int exitUntilCollapsed = 2131361997;
    public static final int expand_activities_button = 2131361998;
    public static final int expanded_menu = 2131361999;
    public static final int faq = 2131362000;
    public static final int fees_warning = 2131362001;
    public static final int fieldChange = 2131362002;
    public static final int fill = 2131362003;
    public static final int fill_horizontal = 2131362004;
    public static final int fill_vertical = 2131362005;
    public static final int filled = 2131362006;
    public static final int finlandrn = 2131362007;
    public static final int fixed = 2131362008;
    public static final int focusAndScroll = 2131362009;
    public static final int forever = 2131362010;
    public static final int form = 2131362011;
    public static final int form_switcher = 2131362012;
    public static final int form_type = 2131362013;
    public static final int freeText = 2131362014;
    public static final int ghost_view = 2131362015;
    public static final int greeting_body = 2131362016;
    public static final int greeting_content = 2131362017;
    public static final int greeting_title = 2131362018;
    public static final int grid = 2131362019;
    public static final int group_divider = 2131362020;
    public static final int header_bar = 2131362021;
    public static final int home = 2131362022;
    public static final int homeAsUp = 2131362023;
    public static final int iban = 2131362024;
    public static final int icon = 2131362025;
    public static final int icon_group = 2131362026;
    public static final int icon_letter = 2131362027;
    public static final int icon_only = 2131362028;
    public static final int ifRoom = 2131362029;
    /**
     * image (2131362030), imageView (2131362031) and image_view (2131362034) are three distinct
     * ids despite their similar names.
     */
    public static final int image = 2131362030;
    public static final int imageView = 2131362031;
    public static final int image_file_extension = 2131362032;
    public static final int image_placeholder = 2131362033;
    public static final int image_view = 2131362034;
    public static final int indicator = 2131362035;
    public static final int info = 2131362036;
    public static final int info_txt = 2131362037;
    public static final int input_layout_who_email = 2131362038;
    public static final int input_layout_who_name = 2131362039;
    public static final int intro = 2131362040;
    public static final int invoice = 2131362041;
    /**
     * Despite its name, invoiceNumberLength is an id drawn from the same sequence, 2131362042, not
     * a count or a length.
     */
    public static final int invoiceNumberLength = 2131362042;
    public static final int invoice_account_name = 2131362043;
    public static final int invoice_account_number = 2131362044;
    public static final int invoice_number = 2131362045;
    public static final int invoice_pg_bg_image_view = 2131362046;
    public static final int italic = 2131362047;
    public static final int item_invoice_autocomplete = 2131362048;
    public static final int item_touch_helper_previous_elevation = 2131362049;
    /**
     * The four monthly-amount ids run in text order, so by value they go 0k_5k, 10k_50k, 50k_up,
     * 5k_10k. 50k_up comes before 5k_10k because 0 sorts below k. Code that needs the ranges in
     * numeric order cannot rely on these values rising with the amounts.
     */
    public static final int kr_per_month_0k_5k = 2131362050;
    public static final int kr_per_month_10k_50k = 2131362051;
    public static final int kr_per_month_50k_up = 2131362052;
    public static final int kr_per_month_5k_10k = 2131362053;
    public static final int labeled = 2131362054;
    public static final int largeLabel = 2131362055;
    public static final int learn_more = 2131362056;
    public static final int left = 2131362057;
    public static final int light = 2131362058;
    /**
     * line3 takes 2131362060, the value right after line1, so each step in the sequence is one
     * field regardless of the digits in the names.
     */
    public static final int line1 = 2131362059;
    public static final int line3 = 2131362060;
    public static final int list = 2131362061;
    public static final int listMode = 2131362062;
    public static final int listView = 2131362063;
    public static final int list_item = 2131362064;
    public static final int log_in_button = 2131362065;
    public static final int main_content = 2131362066;
    public static final int mask = 2131362067;
    public static final int masked = 2131362068;
    public static final int max_label = 2131362069;
    public static final int mc = 2131362070;
    public static final int media_actions = 2131362071;
    public static final int menu = 2131362072;
    /**
     * message is set to 2131362073 in the static block, between menu and
     * message_center_badge_counter. tv_message, text_message and toast_message are separate
     * constants with their own values.
     */
    public static final int message;
    public static final int message_center_badge_counter = 2131362074;
    public static final int message_center_badge_icon = 2131362075;
    public static final int message_center_recycler_view = 2131362076;
    public static final int message_root = 2131362077;
    public static final int middle = 2131362078;
    public static final int min_label = 2131362079;
    public static final int mini = 2131362080;
    public static final int minmax = 2131362081;
    public static final int mtrl_child_content_container = 2131362082;
    public static final int mtrl_internal_children_alpha_tag = 2131362083;
    public static final int multiply = 2131362084;
    public static final int name = 2131362085;
    public static final int navigation_header_container = 2131362086;
    public static final int never = 2131362087;
    public static final int new_payment_button = 2131362088;
    public static final int newpaymentview = 2131362089;
    /**
     * newsLetterToggleButton gets 2131362090 from the static block. newpaymentview sorts before it
     * because p is below s. newsLetterView and newsletterRadioButton follow it because T is below
     * V and the capital L is below the lowercase l.
     */
    public static final int newsLetterToggleButton;
    public static final int newsLetterView = 2131362091;
    public static final int newsletterRadioButton = 2131362092;
    public static final int no = 2131362093;
    public static final int nonEmpty = 2131362094;
    public static final int none = 2131362095;
    public static final int normal = 2131362096;
    public static final int norwaybban = 2131362097;
    public static final int norwaykid = 2131362098;
    public static final int note = 2131362099;
    public static final int note_to_recipient = 2131362100;
    public static final int note_to_self = 2131362101;
    public static final int notification_background = 2131362102;
    public static final int notification_main_column = 2131362103;
    public static final int notification_main_column_container = 2131362104;
    public static final int ocr_scanner = 2131362105;
    public static final int off = 2131362106;
    public static final int on = 2131362107;
    public static final int one = 2131362108;
    /**
     * originatingCurrencyView is set to 2131362109 by the static block. one (2131362108) comes
     * just before it, and originating_down_arrow (2131362110) comes just after, because C sorts
     * below the underscore.
     */
    public static final int originatingCurrencyView;
    public static final int originating_down_arrow = 2131362110;
    public static final int other_edit_text = 2131362111;
    public static final int other_text_input_layout = 2131362112;
    public static final int outline = 2131362113;
    public static final int parallax = 2131362114;
    public static final int parentPanel = 2131362115;
    public static final int parent_matrix = 2131362116;
    public static final int partner_card_list = 2131362117;
    public static final int partner_logo = 2131362118;
    public static final int partners = 2131362119;
    public static final int pay_invoice = 2131362120;
    public static final int payment_completion_text = 2131362121;
    public static final int payment_container = 2131362122;
    public static final int payment_id_composite_view = 2131362123;
    public static final int payment_reference = 2131362124;
    public static final int phone = 2131362125;
    public static final int pin = 2131362126;
    public static final int postcode = 2131362127;
    public static final int preview_container = 2131362128;
    public static final int preview_image = 2131362129;
    public static final int preview_image_placeholder = 2131362130;
    public static final int preview_progress = 2131362131;
    public static final int pricing = 2131362132;
    public static final int pricing_button = 2131362133;
    public static final int privacy_link = 2131362134;
    public static final int profile = 2131362135;
    public static final int profileView = 2131362136;
    public static final int progressBar = 2131362137;
    public static final int progress_circular = 2131362138;
    public static final int progress_horizontal = 2131362139;
    /**
     * The question ids are in text order too: question1 is 2131362140, then come question10 and
     * question11, and question2 only appears at 2131362143. So question1 plus 1 is question10, not
     * question2, and no question id can be computed from its number.
     */
    public static final int question1 = 2131362140;
    public static final int question10 = 2131362141;
    public static final int question11 = 2131362142;
    public static final int question2 = 2131362143;
    public static final int question3 = 2131362144;
    public static final int question4 = 2131362145;
    public static final int question5 = 2131362146;
    public static final int question6 = 2131362147;
    public static final int question7 = 2131362148;
    public static final int question8 = 2131362149;
    public static final int question9 = 2131362150;
    /**
     * question_base and the other underscore names come after every numbered question id, because
     * the underscore sorts above all digits.
     */
    public static final int question_base = 2131362151;
    public static final int question_instructions = 2131362152;
    public static final int question_required = 2131362153;
    public static final int question_text = 2131362154;
    public static final int question_title = 2131362155;
    public static final int questions = 2131362156;
    public static final int radio = 2131362157;
    public static final int radio_group = 2131362158;
    public static final int radio_no = 2131362159;
    public static final int radio_yes = 2131362160;
    public static final int range_container = 2131362161;
    public static final int rate = 2131362162;
    /**
     * ratesLayout gets 2131362163 from the static block, between rate (2131362162) and reason
     * (2131362164).
     */
    public static final int ratesLayout;
    public static final int reason = 2131362164;
    public static final int receiptRecyclerView = 2131362165;
    /**
     * receiveCurrencyView, receiveEditText and receiveImageView are three consecutive blank
     * finals. The static block sets them to 2131362166, 2131362167 and 2131362168, and
     * receive_label at 2131362169 follows them.
     */
    public static final int receiveCurrencyView;
    public static final int receiveEditText;
    public static final int receiveImageView;
    public static final int receive_label = 2131362169;
    /**
     * receivingCurrencyView (2131362170) is a different field and value from receiveCurrencyView
     * (2131362166). The static block assigns it, and receiving_down_arrow, a constant, follows at
     * 2131362171.
     */
    public static final int receivingCurrencyView;
    public static final int receiving_down_arrow = 2131362171;
    public static final int recipient = 2131362172;
    public static final int recipientMessage = 2131362173;
    public static final int recipient_name = 2131362174;
    public static final int recyclerView = 2131362175;
    public static final int remind = 2131362176;
    public static final int retired = 2131362177;
    public static final int right = 2131362178;
    public static final int right_icon = 2131362179;
    public static final int right_side = 2131362180;
    public static final int root = 2131362181;
    public static final int rootView = 2131362182;
    public static final int save_image_matrix = 2131362183;
    public static final int save_non_transition_alpha = 2131362184;
    public static final int save_scale_type = 2131362185;
    public static final int scanner_container = 2131362186;
    public static final int screen = 2131362187;
    public static final int scroll = 2131362188;
    public static final int scrollIndicatorDown = 2131362189;
    public static final int scrollIndicatorUp = 2131362190;
    public static final int scrollOnly = 2131362191;
    public static final int scrollView = 2131362192;
    public static final int scrollable = 2131362193;
    public static final int scrolltext = 2131362194;
    public static final int search_badge = 2131362195;
    public static final int search_bar = 2131362196;
    public static final int search_button = 2131362197;
    public static final int search_close_btn = 2131362198;
    public static final int search_edit_frame = 2131362199;
    public static final int search_go_btn = 2131362200;
    public static final int search_mag_icon = 2131362201;
    public static final int search_plate = 2131362202;
    public static final int search_src_text = 2131362203;
    public static final int search_voice_btn = 2131362204;
    public static final int section_label = 2131362205;
    public static final int select_dialog_listview = 2131362206;
    public static final int selected = 2131362207;
    public static final int self_employed = 2131362208;
    public static final int send = 2131362209;
    /**
     * The send group mirrors the receive group: sendCurrencyView, sendEditText and sendImageView
     * are blank finals. The static block sets them to 2131362210 through 2131362212, just after
     * send at 2131362209.
     */
    public static final int sendCurrencyView;
    public static final int sendEditText;
    public static final int sendImageView;
    public static final int send_button = 2131362213;
    public static final int send_label = 2131362214;
    public static final int send_to_bank = 2131362215;
    public static final int sender_name = 2131362216;
    public static final int settingsView = 2131362217;
    public static final int shortcut = 2131362218;
    public static final int showCustom = 2131362219;
    public static final int showHome = 2131362220;
    public static final int showTitle = 2131362221;
    /**
     * signInButton is 2131362222, assigned in the static block, while signOut at 2131362223 is a
     * constant. So signOut can serve as a case label and signInButton cannot.
     */
    public static final int signInButton;
    public static final int signOut = 2131362223;
    public static final int smallLabel = 2131362224;
    public static final int snackbar_action = 2131362225;
    public static final int snackbar_text = 2131362226;
    public static final int snap = 2131362227;
    public static final int snapMargins = 2131362228;
    public static final int source_currency = 2131362229;
    public static final int spacer = 2131362230;
    public static final int spacing = 2131362231;
    public static final int split_action_bar = 2131362232;
    public static final int src_atop = 2131362233;
    public static final int src_in = 2131362234;
    public static final int src_over = 2131362235;
    public static final int standard = 2131362236;
    public static final int start = 2131362237;
    public static final int state = 2131362238;
    public static final int status = 2131362239;
    public static final int status_bar_latest_event_content = 2131362240;
    public static final int status_body = 2131362241;
    public static final int status_text_view = 2131362242;
    public static final int stretch = 2131362243;
    public static final int student = 2131362244;
    public static final int submenuarrow = 2131362245;
    public static final int submit_area = 2131362246;
    public static final int subtitle = 2131362247;
    public static final int subtitle_text_view = 2131362248;
    public static final int survey_invalid_toast_root = 2131362249;
    public static final int survey_invalid_toast_text = 2131362250;
    public static final int survey_scrollview = 2131362251;
    public static final int survey_sent_action_icon = 2131362252;
    public static final int survey_sent_action_text = 2131362253;
    public static final int survey_sent_toast_root = 2131362254;
    public static final int swedenbban = 2131362255;
    public static final int tabMode = 2131362256;
    public static final int tabs = 2131362257;
    public static final int tag_accessibility_actions = 2131362258;
    public static final int tag_accessibility_clickable_spans = 2131362259;
    public static final int tag_accessibility_heading = 2131362260;
    public static final int tag_accessibility_pane_title = 2131362261;
    public static final int tag_screen_reader_focusable = 2131362262;
    public static final int tag_transition_group = 2131362263;
    public static final int tag_unhandled_key_event_manager = 2131362264;
    public static final int tag_unhandled_key_listeners = 2131362265;
    public static final int target_amount = 2131362266;
    public static final int target_currency = 2131362267;
    public static final int termsAndConditions = 2131362268;
    public static final int termsTitle = 2131362269;
    /**
     * text, textView and text_view are three distinct ids, at 2131362270, 2131362276 and
     * 2131362281.
     */
    public static final int text = 2131362270;
    public static final int text2 = 2131362271;
    public static final int textMessage = 2131362272;
    public static final int textSpacerNoButtons = 2131362273;
    public static final int textSpacerNoTitle = 2131362274;
    public static final int textStart = 2131362275;
    public static final int textView = 2131362276;
    public static final int text_input_layout = 2131362277;
    public static final int text_input_password_toggle = 2131362278;
    public static final int text_message = 2131362279;
    public static final int text_title = 2131362280;
    public static final int text_view = 2131362281;
    public static final int textinput_counter = 2131362282;
    public static final int textinput_error = 2131362283;
    public static final int textinput_helper_text = 2131362284;
    public static final int three = 2131362285;
    public static final int thumbnail_progress = 2131362286;
    public static final int thumbnail_progress_determinate = 2131362287;
    public static final int time = 2131362288;
    /**
     * Like the amount ranges above, the three frequency ids run 0_5, 10_up, 5_10 in value order,
     * because 1 sorts below 5.
     */
    public static final int times_per_month_0_5 = 2131362289;
    public static final int times_per_month_10_up = 2131362290;
    public static final int times_per_month_5_10 = 2131362291;
    public static final int title = 2131362292;
    public static final int titleDividerNoCustom = 2131362293;
    public static final int title_template = 2131362294;
    public static final int title_text_view = 2131362295;
    public static final int title_view = 2131362296;
    public static final int toast_avatar = 2131362297;
    public static final int toast_message = 2131362298;
    public static final int toast_timestamp = 2131362299;
    public static final int toast_title = 2131362300;
    public static final int toggle_button = 2131362301;
    /**
     * toolbar is a blank final set to 2131362302 in the static block, while
     * toolbar_progress_indicator right after it is a constant. Changing toolbar's value reaches
     * callers once this class is rebuilt. A new value for a constant reaches other classes only
     * after they are recompiled too, because javac copies constant values into the classes that
     * use them.
     */
    public static final int toolbar;
    public static final int toolbar_progress_indicator = 2131362303;
    public static final int top = 2131362304;
    public static final int topPanel = 2131362305;
    /**
     * totalCostTextView takes 2131362306 from the static block, between topPanel (2131362305) and
     * total_cost_label (2131362307).
     */
    public static final int totalCostTextView;
    public static final int total_cost_label = 2131362307;
    public static final int touch_outside = 2131362308;
    public static final int transfer = 2131362309;
    public static final int transition_current_scene = 2131362310;
    public static final int transition_layout_save = 2131362311;
    public static final int transition_position = 2131362312;
    public static final int transition_scene_layoutid_cache = 2131362313;
    public static final int transition_transform = 2131362314;
    public static final int tv_date = 2131362315;
    public static final int tv_message = 2131362316;
    public static final int two = 2131362317;
    public static final int unchecked = 2131362318;
    public static final int unemployed = 2131362319;
    public static final int uniform = 2131362320;
    public static final int unlabeled = 2131362321;
    /**
     * unreadMessages is filled with 2131362322 by the static block, after unlabeled and before up.
     */
    public static final int unreadMessages;
    public static final int up = 2131362323;
    public static final int useLogo = 2131362324;
    public static final int validation_failed_border = 2131362325;
    public static final int version = 2131362326;
    /**
     * versionName, set to 2131362327 in the static block, is the last blank final in declaration
     * order. version, just before it, is a constant.
     */
    public static final int versionName;
    public static final int view = 2131362328;
    public static final int view_check_circle = 2131362329;
    public static final int view_offset_helper = 2131362330;
    public static final int view_pager = 2131362331;
    public static final int visa = 2131362332;
    public static final int visible = 2131362333;
    public static final int web_view = 2131362334;
    /**
     * web_view (2131362334) and webview (2131362335) are separate ids. The underscore sorts below
     * lowercase letters, so web_view takes the lower value.
     */
    public static final int webview = 2131362335;
    public static final int who_email = 2131362336;
    public static final int who_name = 2131362337;
    public static final int who_title = 2131362338;
    public static final int whocard_buttons = 2131362339;
    public static final int wide = 2131362340;
    public static final int withText = 2131362341;
    public static final int wrap_content = 2131362342;
    /**
     * yes holds the highest value, 2131362343, so the table spans 2131361792 to 2131362343: 552
     * values for 552 fields. Under the class's stated sequence, a new name sorting after yes would
     * take 2131362344. A new name sorting earlier would push every later field, constants and
     * static-block assignments alike, up by one.
     */
    public static final int yes = 2131362343;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Each blank final declared above must be assigned exactly once in this block, or
        // compilation fails. The block runs when the class is first initialized, for example on
        // the first read of one of these fields. Reading only constant fields from another class
        // does not initialize the class, since their values are already compiled into the reader.
        date = 2131361961;
        // None of these assignments reads another field, so their order within the block does not
        // change any value. They still follow the declaration order of the fields.
        exchangeFeeTextView = 2131361993;
        exchangeRateTextView = 2131361994;
        message = 2131362073;
        newsLetterToggleButton = 2131362090;
        originatingCurrencyView = 2131362109;
        ratesLayout = 2131362163;
        receiveCurrencyView = 2131362166;
        receiveEditText = 2131362167;
        receiveImageView = 2131362168;
        receivingCurrencyView = 2131362170;
        sendCurrencyView = 2131362210;
        sendEditText = 2131362211;
        sendImageView = 2131362212;
        signInButton = 2131362222;
        toolbar = 2131362302;
        totalCostTextView = 2131362306;
        unreadMessages = 2131362322;
        // versionName is the 19th and last assignment. Each of the 19 blank finals in the class
        // body appears here exactly once, in the same order as its declaration.
        versionName = 2131362327;
    }
}
