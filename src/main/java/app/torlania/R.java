package app.torlania;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int a_green=0x7f020000;
        public static final int a_red=0x7f020001;
        public static final int a_white=0x7f020002;
        public static final int add=0x7f020003;
        public static final int b_green=0x7f020004;
        public static final int b_red=0x7f020005;
        public static final int b_white=0x7f020006;
        public static final int back=0x7f020007;
        public static final int back_button=0x7f020008;
        public static final int bg=0x7f020009;
        public static final int bgimage=0x7f02000a;
        public static final int bgwhite=0x7f02000b;
        public static final int btn_yellow=0x7f02000c;
        public static final int button=0x7f02000d;
        public static final int button_center_title=0x7f02000e;
        public static final int button_next=0x7f02000f;
        public static final int button_pressed=0x7f020010;
        public static final int button_prev=0x7f020011;
        public static final int c_green=0x7f020012;
        public static final int c_red=0x7f020013;
        public static final int c_white=0x7f020014;
        public static final int custom_button=0x7f020015;
        public static final int custom_textview=0x7f020016;
        public static final int high=0x7f020017;
        public static final int high1=0x7f020018;
        public static final int highscores_bg=0x7f020019;
        public static final int ic_launcher=0x7f02001a;
        public static final int line=0x7f02001b;
        public static final int next=0x7f02001c;
        public static final int next_pressed=0x7f02001d;
        public static final int options_button=0x7f02001e;
        public static final int prev=0x7f02001f;
        public static final int prev_pressed=0x7f020020;
        public static final int scorelist_bg=0x7f020021;
        public static final int seperator_line=0x7f020022;
        public static final int sign=0x7f020023;
        public static final int splash=0x7f020024;
        public static final int stearing=0x7f020025;
        public static final int your_score=0x7f020026;
    }
    public static final class id {
        public static final int action_exit=0x7f080028;
        public static final int button_add=0x7f080004;
        public static final int button_all=0x7f080023;
        public static final int button_back=0x7f080024;
        public static final int button_challenge=0x7f080018;
        public static final int button_highscore=0x7f080019;
        public static final int button_india=0x7f080014;
        public static final int button_informatory=0x7f08001e;
        public static final int button_mandatory=0x7f080020;
        public static final int button_next=0x7f080012;
        public static final int button_option1=0x7f08000f;
        public static final int button_option2=0x7f080010;
        public static final int button_option3=0x7f080011;
        public static final int button_precautionary=0x7f08001f;
        public static final int button_prev=0x7f08001d;
        public static final int button_roadmarking=0x7f080022;
        public static final int button_study=0x7f080017;
        public static final int button_test=0x7f080016;
        public static final int button_title_content=0x7f080025;
        public static final int button_traffic=0x7f080021;
        public static final int button_usa=0x7f080015;
        public static final int editTextName=0x7f080002;
        public static final int imageView_sign=0x7f08000b;
        public static final int imageYourScore=0x7f080000;
        public static final int image_sign=0x7f08001b;
        public static final int layout1=0x7f080006;
        public static final int layout2=0x7f08000a;
        public static final int listViewHighScores=0x7f080013;
        public static final int listViewScores=0x7f080005;
        public static final int textUserScore=0x7f080001;
        public static final int textView3=0x7f080003;
        public static final int textView_Filter=0x7f08001a;
        public static final int textView_desc=0x7f08001c;
        public static final int textView_optionA=0x7f08000c;
        public static final int textView_optionB=0x7f08000d;
        public static final int textView_optionC=0x7f08000e;
        public static final int textView_qans=0x7f080007;
        public static final int textView_qfail=0x7f080008;
        public static final int textView_qno=0x7f080009;
        public static final int text_score=0x7f080027;
        public static final int text_username=0x7f080026;
    }
    public static final class layout {
        public static final int activity_add_score=0x7f030000;
        public static final int activity_challenge=0x7f030001;
        public static final int activity_high_score=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_menu=0x7f030004;
        public static final int activity_spash_screen=0x7f030005;
        public static final int activity_study=0x7f030006;
        public static final int activity_study_list=0x7f030007;
        public static final int activity_test_list=0x7f030008;
        public static final int custom_title_bar=0x7f030009;
        public static final int list_scores=0x7f03000a;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int action_exit=0x7f050002;
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050006;
        public static final int text_india=0x7f050003;
        public static final int text_usa=0x7f050004;
        public static final int title_activity_add_score=0x7f05000b;
        public static final int title_activity_challenge=0x7f05000a;
        public static final int title_activity_high_score=0x7f05000c;
        public static final int title_activity_menu=0x7f050005;
        public static final int title_activity_spash_screen=0x7f05000d;
        public static final int title_activity_study=0x7f050007;
        public static final int title_activity_study_list=0x7f050008;
        public static final int title_activity_test_list=0x7f050009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int button_style=0x7f060002;
    }
}
