package com.example.coremining;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int rotate = 0x7f010030;
  }

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int preloaded_fonts = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static int Ash = 0x7f060000;

    public static int DarkAsh = 0x7f060001;

    public static int active_colour = 0x7f06001d;

    public static int app_dark = 0x7f060020;

    public static int app_light = 0x7f060021;

    public static int app_light_dark = 0x7f060022;

    public static int black = 0x7f060027;

    public static int blue = 0x7f060028;

    public static int core_colour = 0x7f060046;

    public static int ic_launcher_background = 0x7f060077;

    public static int purple_200 = 0x7f060310;

    public static int purple_500 = 0x7f060311;

    public static int purple_700 = 0x7f060312;

    public static int red = 0x7f060313;

    public static int sat_colour = 0x7f060316;

    public static int teal_200 = 0x7f060321;

    public static int teal_700 = 0x7f060322;

    public static int white = 0x7f060325;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070051;

    public static int activity_vertical_margin = 0x7f070052;
  }

  public static final class drawable {
    private drawable() {}

    public static int active_node_button = 0x7f080078;

    public static int active_tv_background = 0x7f080079;

    public static int app_logo = 0x7f08007d;

    public static int baseline_arrow_back_ios_new_24 = 0x7f080080;

    public static int baseline_chat_bubble_24 = 0x7f080081;

    public static int baseline_content_copy_24 = 0x7f080082;

    public static int baseline_content_copy_24_ash = 0x7f080083;

    public static int baseline_content_copy_24_black = 0x7f080084;

    public static int baseline_groups_24 = 0x7f080085;

    public static int baseline_history_24 = 0x7f080086;

    public static int baseline_info_24 = 0x7f080087;

    public static int baseline_keyboard_double_arrow_down_24 = 0x7f080088;

    public static int baseline_person_24 = 0x7f080089;

    public static int bitcoin = 0x7f08008a;

    public static int bitcoin_orange = 0x7f08008b;

    public static int bnb = 0x7f08008c;

    public static int body_background_gradient = 0x7f08008d;

    public static int btc = 0x7f08008e;

    public static int bullet_point = 0x7f080097;

    public static int button_design = 0x7f080098;

    public static int buy_node_button = 0x7f080099;

    public static int cancel_node = 0x7f08009a;

    public static int circle_imageview = 0x7f08009b;

    public static int circle_profile_border = 0x7f08009c;

    public static int conse = 0x7f0800b2;

    public static int contract = 0x7f0800b3;

    public static int contract_item = 0x7f0800b4;

    public static int contract_new = 0x7f0800b5;

    public static int contract_validator = 0x7f0800b6;

    public static int core = 0x7f0800b7;

    public static int core_bacground = 0x7f0800b8;

    public static int core_colour_border = 0x7f0800b9;

    public static int core_icon_orange = 0x7f0800ba;

    public static int cover_photo = 0x7f0800bb;

    public static int cross_icon_rounded_circle = 0x7f0800bc;

    public static int custom_cursor = 0x7f0800bd;

    public static int custom_email_icon = 0x7f0800be;

    public static int custom_password_icone = 0x7f0800bf;

    public static int custom_profile_name_icon = 0x7f0800c0;

    public static int custom_progress_bar = 0x7f0800c1;

    public static int custom_referral_icon = 0x7f0800c2;

    public static int dao_background = 0x7f0800c3;

    public static int deposit_wallet = 0x7f0800c4;

    public static int deposite_button = 0x7f0800c5;

    public static int discord = 0x7f0800cb;

    public static int do_stake_on_wallet = 0x7f0800cc;

    public static int dogo = 0x7f0800cd;

    public static int eco = 0x7f0800ce;

    public static int etherium = 0x7f0800cf;

    public static int facebook = 0x7f0800d0;

    public static int flash = 0x7f0800d1;

    public static int google = 0x7f0800d2;

    public static int history_bt_border = 0x7f0800d5;

    public static int ic_baseline_alternate_email_24_disable = 0x7f0800d7;

    public static int ic_baseline_alternate_email_24_enable = 0x7f0800d8;

    public static int ic_cross = 0x7f0800e1;

    public static int ic_launcher_background = 0x7f0800e3;

    public static int ic_launcher_foreground = 0x7f0800e4;

    public static int ic_outline_lock_24_disable = 0x7f0800ed;

    public static int ic_outline_lock_24_enable = 0x7f0800ee;

    public static int icon = 0x7f0800f2;

    public static int image_button_background = 0x7f0800f4;

    public static int log_out_button = 0x7f0800f6;

    public static int login_button_design = 0x7f0800f7;

    public static int minig_new = 0x7f08010d;

    public static int mining = 0x7f08010e;

    public static int mining_page = 0x7f08010f;

    public static int mining_progress_bt = 0x7f080110;

    public static int node = 0x7f080137;

    public static int node_new = 0x7f080138;

    public static int otp_border = 0x7f080148;

    public static int outline_account_box_24_disable = 0x7f080149;

    public static int outline_account_box_24_enable = 0x7f08014a;

    public static int point_background = 0x7f08014b;

    public static int profile_avatar = 0x7f08014c;

    public static int progress_bar_drawable = 0x7f08014d;

    public static int progressbar_background = 0x7f08014e;

    public static int refer_code_mining_page = 0x7f08014f;

    public static int referral_button_bg = 0x7f080150;

    public static int referral_icon_disable = 0x7f080151;

    public static int referral_icon_enable = 0x7f080152;

    public static int rounded_background = 0x7f080153;

    public static int rounded_border = 0x7f080154;

    public static int share = 0x7f080155;

    public static int small_stake_icone = 0x7f080156;

    public static int solona = 0x7f080157;

    public static int splash_icon = 0x7f080158;

    public static int splash_screen = 0x7f080159;

    public static int stake = 0x7f08015a;

    public static int stake_amount_drawable = 0x7f08015b;

    public static int stake_button = 0x7f08015c;

    public static int stake_confirm_button = 0x7f08015d;

    public static int stake_days_button_background = 0x7f08015e;

    public static int stake_dialouge = 0x7f08015f;

    public static int stake_enable_disable = 0x7f080160;

    public static int stake_new = 0x7f080161;

    public static int stake_wallet = 0x7f080162;

    public static int start_mining_bt = 0x7f080163;

    public static int sui = 0x7f080164;

    public static int telegram = 0x7f080165;

    public static int text_background_gradient = 0x7f080167;

    public static int ton = 0x7f080168;

    public static int trx = 0x7f08016b;

    public static int trx_new = 0x7f08016c;

    public static int twitter = 0x7f08016d;

    public static int wallet = 0x7f08016e;

    public static int wallet_address_background = 0x7f08016f;

    public static int wallet_button__border = 0x7f080170;

    public static int wallet_new = 0x7f080171;

    public static int warning = 0x7f080172;

    public static int withdraw_button = 0x7f080173;

    public static int withdraw_wallet = 0x7f080174;

    public static int world_map = 0x7f080175;

    public static int xrp = 0x7f080176;

    public static int xrp_new = 0x7f080177;
  }

  public static final class id {
    private id() {}

    public static int RegLayout = 0x7f090007;

    public static int actionButton = 0x7f090032;

    public static int action_wallet_to_stake = 0x7f090047;

    public static int averageCoreStakedTv = 0x7f09005e;

    public static int average_btc_stakedTv = 0x7f09005f;

    public static int backIB = 0x7f090061;

    public static int balanceTv = 0x7f090062;

    public static int bitcoinStakedTv = 0x7f090069;

    public static int btnVerifyOtp = 0x7f090075;

    public static int buyNode = 0x7f090077;

    public static int chatIb = 0x7f090084;

    public static int circularProgressBar = 0x7f090089;

    public static int coinIconIv = 0x7f09008f;

    public static int coinNameTv = 0x7f090090;

    public static int con_headingTv = 0x7f090093;

    public static int confirmBt_stake = 0x7f090094;

    public static int confirmPassForRegistration = 0x7f090095;

    public static int container = 0x7f090098;

    public static int contractRewardTv = 0x7f09009d;

    public static int contract_commissionTv = 0x7f09009e;

    public static int contract_icon = 0x7f09009f;

    public static int contract_title = 0x7f0900a0;

    public static int copyReferCode = 0x7f0900a2;

    public static int copyReferCodeTwo = 0x7f0900a3;

    public static int copyWalletAddressIb = 0x7f0900a4;

    public static int copyWalletAddressIb_two = 0x7f0900a5;

    public static int coreStakedAmountTv = 0x7f0900a6;

    public static int coreStakedTv = 0x7f0900a7;

    public static int coreStakingInfo = 0x7f0900a8;

    public static int core_eco_des = 0x7f0900a9;

    public static int core_eco_heading = 0x7f0900aa;

    public static int currentBalanceTv = 0x7f0900ae;

    public static int currentBalanceTv_withdraw = 0x7f0900af;

    public static int delegatorInfoTv = 0x7f0900ba;

    public static int delegatorNameTv = 0x7f0900bb;

    public static int depositLayout = 0x7f0900be;

    public static int depositeAmountInfoTv = 0x7f0900bf;

    public static int depositeInfoIv = 0x7f0900c0;

    public static int deposite_amountEdt = 0x7f0900c1;

    public static int depsositeBt = 0x7f0900c2;

    public static int discordProfile = 0x7f0900cf;

    public static int dismissBt = 0x7f0900d1;

    public static int dismissBt_two = 0x7f0900d2;

    public static int durationTimeTv = 0x7f0900dc;

    public static int durationTv = 0x7f0900dd;

    public static int earnByMiningTv = 0x7f0900de;

    public static int earnedByReferTv = 0x7f0900df;

    public static int emailForLogIn = 0x7f0900e8;

    public static int emailTv = 0x7f0900e9;

    public static int email_EdForRegistration = 0x7f0900ea;

    public static int errorStatusOfNode = 0x7f0900f0;

    public static int errorTextTv = 0x7f0900f1;

    public static int etOtp = 0x7f0900f3;

    public static int fbProfile = 0x7f0900f8;

    public static int fifteenDaysBt = 0x7f0900f9;

    public static int fifteenDaysRewardTv = 0x7f0900fa;

    public static int forgot_passWord_TV = 0x7f090108;

    public static int google_Ib_id = 0x7f090110;

    public static int hashRateTv = 0x7f090116;

    public static int historyBt = 0x7f09011a;

    public static int incDecPercentTv = 0x7f090128;

    public static int linkToOpenSite = 0x7f09013b;

    public static int loadingLayout = 0x7f09013e;

    public static int logOutButton = 0x7f090140;

    public static int loginLayout = 0x7f090141;

    public static int login_bt_id = 0x7f090142;

    public static int main = 0x7f090145;

    public static int max_amountBt = 0x7f09015f;

    public static int max_amountBt_withdraw = 0x7f090160;

    public static int message = 0x7f090161;

    public static int miningStatusTv = 0x7f090164;

    public static int mobile_navigation = 0x7f090165;

    public static int moreTextTv = 0x7f09016c;

    public static int msgOfRedeem = 0x7f09016e;

    public static int nav_host_fragment_activity_main = 0x7f090188;

    public static int nav_view = 0x7f09018a;

    public static int navigation_contract = 0x7f090191;

    public static int navigation_minig = 0x7f090193;

    public static int navigation_node = 0x7f090194;

    public static int navigation_stake = 0x7f090195;

    public static int navigation_wallet = 0x7f090196;

    public static int noOfCore = 0x7f09019a;

    public static int noTrTv = 0x7f09019d;

    public static int nodeIcon = 0x7f09019e;

    public static int nodeProgressbar = 0x7f09019f;

    public static int node_commission_Tv = 0x7f0901a0;

    public static int node_nameTv = 0x7f0901a1;

    public static int node_title = 0x7f0901a2;

    public static int otpEditText = 0x7f0901bd;

    public static int passwordForLogIn = 0x7f0901c7;

    public static int password_EdForRegistration = 0x7f0901c8;

    public static int password_one = 0x7f0901c9;

    public static int password_two = 0x7f0901cb;

    public static int privacyPolicyTv = 0x7f0901d4;

    public static int profileIcon = 0x7f0901d5;

    public static int profileName = 0x7f0901d6;

    public static int profileNameTv = 0x7f0901d7;

    public static int profilePic = 0x7f0901d8;

    public static int progressBarLayout = 0x7f0901d9;

    public static int progressBar_tv_id = 0x7f0901da;

    public static int progressLayout = 0x7f0901db;

    public static int progressbBr = 0x7f0901de;

    public static int progressbar = 0x7f0901df;

    public static int recyclerView = 0x7f0901e3;

    public static int redeemNodeAmountTv = 0x7f0901e4;

    public static int redeemNodeTv = 0x7f0901e5;

    public static int referralEdt = 0x7f0901e6;

    public static int referralTv = 0x7f0901e7;

    public static int referralTvTwo = 0x7f0901e8;

    public static int reg_bt_id = 0x7f0901e9;

    public static int register_tv_id = 0x7f0901ea;

    public static int resetPassBt = 0x7f0901ec;

    public static int rewardRate = 0x7f0901ee;

    public static int rewardRateTv = 0x7f0901ef;

    public static int sevenDaysBt = 0x7f09020e;

    public static int sevenDaysRewardTv = 0x7f09020f;

    public static int shareReferral = 0x7f090210;

    public static int shortNameOfCoin = 0x7f090213;

    public static int stakeIconTv = 0x7f09022f;

    public static int stakeLayout = 0x7f090230;

    public static int stake_amountEdt = 0x7f090231;

    public static int stakedButton = 0x7f090232;

    public static int staked_commissionTv = 0x7f090233;

    public static int staked_iconTv = 0x7f090234;

    public static int stakingInfoTv = 0x7f090235;

    public static int submitBt = 0x7f090240;

    public static int support = 0x7f090242;

    public static int telProfile = 0x7f090252;

    public static int termsConditions = 0x7f090253;

    public static int termsServiceTv = 0x7f090254;

    public static int text_view = 0x7f09025f;

    public static int thirtyDaysBt = 0x7f090266;

    public static int thirtyDaysTv = 0x7f090267;

    public static int titleStakedTv = 0x7f09026b;

    public static int totalBtcStakedTv = 0x7f090270;

    public static int totalCoreStakedTv = 0x7f090271;

    public static int totalDelegate = 0x7f090272;

    public static int totalReferralTv = 0x7f090273;

    public static int transactionAmountTv = 0x7f090275;

    public static int transactionEdt = 0x7f090276;

    public static int transactionIdTv = 0x7f090277;

    public static int transactionInfoIv = 0x7f090278;

    public static int transactionInfoTv = 0x7f090279;

    public static int transactionTimeTv = 0x7f09027a;

    public static int transactionTitleTv = 0x7f09027b;

    public static int userName = 0x7f09028c;

    public static int userNameAvailableStatusPV = 0x7f09028d;

    public static int userNameAvailableStatusTV = 0x7f09028e;

    public static int userNameTv = 0x7f09028f;

    public static int validatorInfo = 0x7f090290;

    public static int validatorTv = 0x7f090291;

    public static int verifyBt = 0x7f090292;

    public static int walletAddressEdt = 0x7f09029d;

    public static int walletAddressInfoIv = 0x7f09029e;

    public static int walletAddressTv = 0x7f09029f;

    public static int walletAddressTv_two = 0x7f0902a0;

    public static int walletIAddressInfoTv = 0x7f0902a1;

    public static int web3Tv = 0x7f0902a2;

    public static int withdrawAmountInfoTv = 0x7f0902a7;

    public static int withdrawBt = 0x7f0902a8;

    public static int withdrawInfoIv = 0x7f0902a9;

    public static int withdrawLayout = 0x7f0902aa;

    public static int withdraw_amountEdt = 0x7f0902ab;

    public static int xProfileBt = 0x7f0902b0;
  }

  public static final class layout {
    private layout() {}

    public static int activity_complete_profile = 0x7f0c001c;

    public static int activity_history = 0x7f0c001d;

    public static int activity_log_reg = 0x7f0c001e;

    public static int activity_main = 0x7f0c001f;

    public static int activity_otp = 0x7f0c0020;

    public static int activity_profile = 0x7f0c0021;

    public static int activity_reset_password = 0x7f0c0022;

    public static int all_coin_list_sample_layout = 0x7f0c0024;

    public static int buy_stake_dialouge = 0x7f0c0027;

    public static int deposite_dialogue = 0x7f0c0029;

    public static int deposite_dialogue_two = 0x7f0c002a;

    public static int fragment_contract = 0x7f0c003a;

    public static int fragment_mining = 0x7f0c003b;

    public static int fragment_node = 0x7f0c003c;

    public static int fragment_stake = 0x7f0c003d;

    public static int fragment_wallet = 0x7f0c003e;

    public static int loading_progressbar_layout = 0x7f0c0041;

    public static int otp_bottom_sheet = 0x7f0c007c;

    public static int purchase_node_dialogue = 0x7f0c007d;

    public static int sample_layout_contract = 0x7f0c007e;

    public static int sample_node_layout = 0x7f0c007f;

    public static int sample_stake_layout = 0x7f0c0080;

    public static int transaction_sample_layout = 0x7f0c0086;

    public static int withdraw_dialogue = 0x7f0c0087;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class navigation {
    private navigation() {}

    public static int mobile_navigation = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static int TrxnId = 0x7f130000;

    public static int _15_days = 0x7f130001;

    public static int _1_core = 0x7f130002;

    public static int _30_days = 0x7f130003;

    public static int _7_days = 0x7f130004;

    public static int a_background_of_world_map = 0x7f130005;

    public static int a_bullet_point = 0x7f130006;

    public static int active = 0x7f130022;

    public static int alreadyRegistered = 0x7f130023;

    public static int amount = 0x7f130024;

    public static int app_icon = 0x7f130028;

    public static int app_logo = 0x7f130029;

    public static int app_name = 0x7f13002a;

    public static int avreage = 0x7f13002c;

    public static int back_to_mining_page = 0x7f13002d;

    public static int back_to_wallet_page = 0x7f13002e;

    public static int balance = 0x7f13002f;

    public static int blockChain = 0x7f130030;

    public static int btc = 0x7f130037;

    public static int btc_staked = 0x7f130038;

    public static int buy_now = 0x7f130039;

    public static int cancel = 0x7f130041;

    public static int chat = 0x7f130045;

    public static int close = 0x7f130047;

    public static int coin_icon = 0x7f130048;

    public static int commission = 0x7f130049;

    public static int complete = 0x7f13005c;

    public static int complete_profile_msg = 0x7f13005d;

    public static int confirm = 0x7f13005e;

    public static int consensus = 0x7f13005f;

    public static int consensus_image = 0x7f130060;

    public static int copy_referral_code = 0x7f130061;

    public static int copy_wallet_address = 0x7f130063;

    public static int copywrite = 0x7f130064;

    public static int core = 0x7f130065;

    public static int core_delegated = 0x7f130066;

    public static int core_deposit_address = 0x7f130067;

    public static int core_eco_description = 0x7f130068;

    public static int core_eco_heading = 0x7f130069;

    public static int core_staked = 0x7f13006a;

    public static int core_staking_amount = 0x7f13006b;

    public static int days = 0x7f13006c;

    public static int default_web_client_id = 0x7f13006d;

    public static int delegate_to_validators = 0x7f13006e;

    public static int deposite = 0x7f13006f;

    public static int deposite_amount = 0x7f130070;

    public static int dummy = 0x7f130072;

    public static int duration = 0x7f130073;

    public static int earn_0_05_core_by_each_successfull_refer = 0x7f130074;

    public static int earned_by_mining = 0x7f130075;

    public static int earned_by_refer = 0x7f130076;

    public static int ecosystem = 0x7f130077;

    public static int emailPassDoesNotMatch = 0x7f130078;

    public static int email_id = 0x7f130079;

    public static int email_id_notFound = 0x7f13007a;

    public static int enter_new_password = 0x7f13007b;

    public static int enter_otp = 0x7f13007c;

    public static int enter_wallet_address = 0x7f13007d;

    public static int errorOccured = 0x7f13007e;

    public static int failedSentVeryEmail = 0x7f130084;

    public static int forgot = 0x7f130088;

    public static int gas_fee = 0x7f130089;

    public static int gcm_defaultSenderId = 0x7f13008a;

    public static int google_api_key = 0x7f13008b;

    public static int google_app_id = 0x7f13008c;

    public static int google_crash_reporting_api_key = 0x7f13008d;

    public static int google_storage_bucket = 0x7f13008e;

    public static int hash_rate = 0x7f13008f;

    public static int hello_blank_fragment = 0x7f130090;

    public static int hm_s = 0x7f130092;

    public static int http_www_coretoshi_com = 0x7f130093;

    public static int important = 0x7f130095;

    public static int info = 0x7f130096;

    public static int join_our_community = 0x7f130098;

    public static int log_out = 0x7f130099;

    public static int login = 0x7f13009a;

    public static int max = 0x7f1300c1;

    public static int min_amount_to_stake = 0x7f1300c2;

    public static int mining_icon = 0x7f1300c3;

    public static int new_to_here = 0x7f130107;

    public static int no_node_found = 0x7f130108;

    public static int no_transaction_history_found = 0x7f130109;

    public static int onFailureMessage = 0x7f130115;

    public static int onResponseMessage = 0x7f130116;

    public static int or_login_with = 0x7f130117;

    public static int our_official_website_is = 0x7f130118;

    public static int password = 0x7f130119;

    public static int payment_history = 0x7f13011f;

    public static int pleaseVerifyEmail = 0x7f130120;

    public static int pleaseVerifyEmailOrForgotPass = 0x7f130121;

    public static int premium_support = 0x7f130122;

    public static int price = 0x7f130123;

    public static int privacy_policy = 0x7f130124;

    public static int profile = 0x7f130125;

    public static int profile_name = 0x7f130126;

    public static int project_id = 0x7f130127;

    public static int re_enter_new_password = 0x7f130128;

    public static int redeem_after = 0x7f130129;

    public static int referral_code = 0x7f13012a;

    public static int referrer_status = 0x7f13012b;

    public static int referrer_status_icon = 0x7f13012c;

    public static int regFailed = 0x7f13012d;

    public static int register = 0x7f13012e;

    public static int requestFailed = 0x7f13012f;

    public static int reset = 0x7f130130;

    public static int reset_pass = 0x7f130131;

    public static int reward_commission = 0x7f130132;

    public static int round = 0x7f130133;

    public static int satoshi_plus_consensus_n_the_proof_of_stake_layer_for_bitcoin = 0x7f13013b;

    public static int set_your_identity = 0x7f130140;

    public static int share_referral = 0x7f130141;

    public static int sign_in_with_google = 0x7f130144;

    public static int sold_out_node = 0x7f130145;

    public static int stake = 0x7f130146;

    public static int stakeFailed = 0x7f130147;

    public static int stake_core = 0x7f130148;

    public static int start_mining = 0x7f130149;

    public static int starts_from = 0x7f13014a;

    public static int terms_of_use = 0x7f13014c;

    public static int title_activity_main = 0x7f13014d;

    public static int title_contract = 0x7f13014e;

    public static int title_mining = 0x7f13014f;

    public static int title_node = 0x7f130150;

    public static int title_stake = 0x7f130151;

    public static int title_wallet = 0x7f130152;

    public static int total_balance = 0x7f130153;

    public static int total_btc_staked = 0x7f130154;

    public static int total_core_staked = 0x7f130155;

    public static int transaction_history = 0x7f130156;

    public static int turnOnInterNet = 0x7f130157;

    public static int username = 0x7f130158;

    public static int username_without_astoric = 0x7f130159;

    public static int validators = 0x7f13015a;

    public static int ver_your_identity = 0x7f13015b;

    public static int verify = 0x7f13015c;

    public static int veryEmailSent = 0x7f13015d;

    public static int view = 0x7f13015e;

    public static int wallet_address = 0x7f13015f;

    public static int warning_long = 0x7f130160;

    public static int withdraw = 0x7f130162;

    public static int withdraw_amount = 0x7f130163;

    public static int your_name = 0x7f130164;

    public static int your_referral_code = 0x7f130165;
  }

  public static final class style {
    private style() {}

    public static int Theme_App_SplashScreen = 0x7f140212;

    public static int Theme_CoreMining = 0x7f140229;

    public static int Theme_LogInReg = 0x7f140232;

    public static int Theme_MainActivity = 0x7f140233;

    public static int Theme_Transparent = 0x7f140284;

    public static int bodyBackground = 0x7f140477;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;
  }
}
