package com.daltevo.driver;

public final class R {
  public static final class drawable {
    public static int ic_balance=2131165425;

    public static int ic_balance_history_cash=2131165426;

    public static int ic_balance_history_delivery=2131165427;

    public static int ic_balance_history_online=2131165428;

    public static int ic_balance_history_taxi=2131165429;

    public static int ic_car=2131165443;

    public static int ic_copy=2131165455;

    public static int ic_done=2131165458;

    public static int ic_flash_12dp=2131165468;

    public static int ic_invite=2131165476;

    public static int ic_launcher_foreground=2131165480;

    public static int ic_license=2131165481;

    public static int ic_location=2131165482;

    public static int ic_map=2131165486;

    public static int ic_marker=2131165487;

    public static int ic_menu_camera=2131165490;

    public static int ic_menu_delete=2131165491;

    public static int ic_menu_gallery=2131165492;

    public static int ic_navigator=2131165498;

    public static int ic_payment_error=2131165503;

    public static int ic_payment_success=2131165504;

    public static int ic_pin_office=2131165507;

    public static int ic_play=2131165508;

    public static int ic_show_on_map_address=2131165518;

    public static int ic_show_on_map_phone=2131165519;

    public static int ic_show_on_map_time=2131165520;

    public static int ic_show_on_map_web=2131165521;

    public static int ic_vendor_list=2131165531;

    public static int ic_vendor_list_colored=2131165532;

    public static int img_bot_avatar=2131165547;

    public static int img_go_to_office=2131165548;

    public static int img_instructions=2131165549;

    public static int img_moderation=2131165550;

    public static int img_photo_back=2131165555;

    public static int img_photo_back_seats=2131165556;

    public static int img_photo_dashboard=2131165557;

    public static int img_photo_front=2131165558;

    public static int img_photo_front_seats=2131165559;

    public static int img_photo_left=2131165560;

    public static int img_photo_right=2131165561;

    public static int img_tutorial=2131165564;

    public static int img_tutorial_large=2131165565;
  }

  public static final class id {
    public static int acceptButton=2131296280;

    public static int acceptedOrderView=2131296281;

    public static int actionButton=2131296316;

    public static int addressGoButton=2131296340;

    public static int addressGoGroup=2131296341;

    public static int addressGoLabel=2131296342;

    public static int addressGoValue=2131296343;

    public static int addressImage=2131296344;

    public static int addressLabel=2131296345;

    public static int addressLayout=2131296346;

    public static int addressWhereButton=2131296347;

    public static int addressWhereGroup=2131296348;

    public static int addressWhereLabel=2131296349;

    public static int addressWhereValue=2131296350;

    public static int amountChargedFromWalletLabel=2131296363;

    public static int amountChargedFromWalletValue=2131296364;

    public static int amountInput=2131296365;

    public static int amountInputLayout=2131296366;

    public static int amountLabel=2131296367;

    public static int amountValue=2131296369;

    public static int amount_to_be_charged_from_wallet=2131296370;

    public static int animationView=2131296376;

    public static int appVersion=2131296379;

    public static int avatarButton=2131296391;

    public static int avatarImage=2131296392;

    public static int avatarLabel=2131296393;

    public static int avatarMenu=2131296394;

    public static int avatarProgress=2131296395;

    public static int balance=2131296401;

    public static int balanceLayout=2131296402;

    public static int balanceMenu=2131296403;

    public static int balanceValue=2131296404;

    public static int barrier=2131296405;

    public static int bottomSheet=2131296414;

    public static int cancelButton=2131296444;

    public static int car=2131296449;

    public static int carItem=2131296450;

    public static int carLabel=2131296451;

    public static int carMenu=2131296452;

    public static int cashChangeInput=2131296454;

    public static int cashChangeInputLayout=2131296455;

    public static int cashPaymentInProgressView=2131296456;

    public static int cashReceivedLabel=2131296457;

    public static int cashReceivedValue=2131296458;

    public static int changeLabel=2131296467;

    public static int changeValue=2131296468;

    public static int colorItem=2131296489;

    public static int commentInput=2131296492;

    public static int commentInputLayout=2131296493;

    public static int commissionLabel=2131296494;

    public static int commissionValue=2131296495;

    public static int contactButton=2131296513;

    public static int contentLayout=2131296516;

    public static int dateOfBirthItem=2131296541;

    public static int datePicker=2131296542;

    public static int deleteButton=2131296550;

    public static int deletePhotoButton=2131296551;

    public static int depositButton=2131296556;

    public static int descriptionLabel=2131296558;

    public static int discount=2131296578;

    public static int discountLabel=2131296579;

    public static int discountValue=2131296580;

    public static int discountView=2131296581;

    public static int distanceValue=2131296583;

    public static int divider=2131296584;

    public static int dividerBottom=2131296585;

    public static int dividerGo=2131296586;

    public static int dividerMoreBottom=2131296587;

    public static int dividerPassenger=2131296588;

    public static int dividerPassengerWhere=2131296589;

    public static int dividerPayment=2131296590;

    public static int dividerWhere=2131296591;

    public static int doneButton=2131296597;

    public static int dotView=2131296598;

    public static int driverShareLabel=2131296608;

    public static int driverShareValue=2131296609;

    public static int durationValue=2131296611;

    public static int emptyView=2131296623;

    public static int errorValue=2131296637;

    public static int fastPayButton=2131296659;

    public static int fibButton=2131296663;

    public static int finishButton=2131296671;

    public static int finishOrdersButton=2131296672;

    public static int firstNameItem=2131296673;

    public static int galleryButton=2131296698;

    public static int general_rating=2131296699;

    public static int goButton=2131296706;

    public static int goToOffice=2131296707;

    public static int headerLayout=2131296717;

    public static int idButton=2131296739;

    public static int imageView=2131296746;

    public static int indicatorsLayout=2131296750;

    public static int input=2131296754;

    public static int inputLayout=2131296755;

    public static int instructions=2131296758;

    public static int invite=2131296760;

    public static int inviteButton=2131296761;

    public static int inviteMenu=2131296762;

    public static int languageMenu=2131296806;

    public static int lastNameItem=2131296810;

    public static int license=2131296818;

    public static int licenseIssuedItem=2131296819;

    public static int licenseMenu=2131296820;

    public static int licenseNumberItem=2131296821;

    public static int listView=2131296827;

    public static int locationButton=2131296842;

    public static int log=2131296845;

    public static int logLabel=2131296846;

    public static int logoutButton=2131296849;

    public static int main=2131296853;

    public static int mapFragment=2131296862;

    public static int messageLabel=2131296895;

    public static int messageLayout=2131296896;

    public static int modelItem=2131296905;

    public static int moderation=2131296906;

    public static int nameLabel=2131296938;

    public static int navGraph=2131296939;

    public static int navGraphBalance=2131296940;

    public static int navGraphMain=2131296942;

    public static int navGraphProfile=2131296943;

    public static int navGraphRegistration=2131296944;

    public static int navHostFragment=2131296945;

    public static int newOrderLabel=2131296961;

    public static int newOrderView=2131296962;

    public static int newUpdate=2131296963;

    public static int onboarding=2131296982;

    public static int onlinePaymentInProgressView=2131296983;

    public static int orderBottomSheet=2131296999;

    public static int orderLayout=2131297001;

    public static int packageType=2131297007;

    public static int packageTypeDividerBottom=2131297008;

    public static int packageTypeLayout=2131297009;

    public static int package_drawable=2131297010;

    public static int package_value=2131297011;

    public static int passengerName=2131297019;

    public static int passengerNameWhere=2131297020;

    public static int payment=2131297031;

    public static int paymentLabel=2131297036;

    public static int paymentMethod=2131297038;

    public static int paymentProgressView=2131297040;

    public static int paymentReceivedButton=2131297041;

    public static int paymentValue=2131297042;

    public static int permissionsLayout=2131297048;

    public static int phoneLabel=2131297052;

    public static int photo=2131297055;

    public static int photoCrop=2131297056;

    public static int plateNumberItem=2131297065;

    public static int playImage=2131297066;

    public static int priceLabel=2131297078;

    public static int priceValue=2131297079;

    public static int priceView=2131297080;

    public static int profile=2131297082;

    public static int progressIndicatorCarInformation=2131297086;

    public static int progressIndicatorDriverLicense=2131297087;

    public static int progressIndicatorRegistration=2131297088;

    public static int progressLayout=2131297089;

    public static int pviExpiredItem=2131297098;

    public static int radioGroup=2131297106;

    public static int rateClientView=2131297107;

    public static int reason=2131297113;

    public static int recyclerView=2131297118;

    public static int refreshLayout=2131297119;

    public static int regionItem=2131297120;

    public static int registration=2131297121;

    public static int resultImage=2131297134;

    public static int resultLabel=2131297135;

    public static int resultValue=2131297136;

    public static int scrollView=2131297179;

    public static int searchInput=2131297181;

    public static int searchInputLayout=2131297182;

    public static int selectDate=2131297193;

    public static int selectInput=2131297194;

    public static int selectItem=2131297195;

    public static int selectLanguage=2131297196;

    public static int selectPhoto=2131297197;

    public static int selectPhotoButton=2131297198;

    public static int showOnMap=2131297210;

    public static int skipButton=2131297214;

    public static int skipRatingButton=2131297216;

    public static int socketStateAlert=2131297225;

    public static int start=2131297274;

    public static int startOrdersButton=2131297276;

    public static int status=2131297285;

    public static int supportButton=2131297298;

    public static int supportMenu=2131297299;

    public static int takePhotoButton=2131297327;

    public static int textLabel=2131297336;

    public static int textLayout=2131297337;

    public static int timeCloseLabel=2131297353;

    public static int timeCloseValue=2131297354;

    public static int timeImage=2131297355;

    public static int timeLabel=2131297356;

    public static int timeOpenLabel=2131297357;

    public static int timeOpenValue=2131297358;

    public static int timeValue=2131297359;

    public static int titleImage=2131297363;

    public static int titleLabel=2131297364;

    public static int titleValue=2131297365;

    public static int toAvatarMenu=2131297367;

    public static int toBalance=2131297368;

    public static int toCar=2131297369;

    public static int toGoToOffice=2131297371;

    public static int toInstructions=2131297372;

    public static int toInvite=2131297373;

    public static int toLicense=2131297374;

    public static int toLog=2131297375;

    public static int toLogin=2131297376;

    public static int toMain=2131297377;

    public static int toModeration=2131297378;

    public static int toOnboarding=2131297379;

    public static int toPayment=2131297380;

    public static int toPaymentMethod=2131297381;

    public static int toPhoto=2131297383;

    public static int toPhotoCrop=2131297384;

    public static int toProfile=2131297385;

    public static int toReason=2131297386;

    public static int toRegistration=2131297387;

    public static int toSelectDate=2131297388;

    public static int toSelectInput=2131297389;

    public static int toSelectItem=2131297390;

    public static int toSelectLanguage=2131297391;

    public static int toSelectPhoto=2131297392;

    public static int toShowOnMap=2131297393;

    public static int toStatus=2131297394;

    public static int toTutorial=2131297395;

    public static int toUpdate=2131297396;

    public static int toVendors=2131297397;

    public static int toggleBarrier=2131297402;

    public static int toggleButton=2131297403;

    public static int toggleLayout=2131297404;

    public static int toolbar=2131297405;

    public static int totalPrice=2131297410;

    public static int totalPriceView=2131297411;

    public static int tutorial=2131297422;

    public static int vendorMenu=2131297532;

    public static int vendors=2131297533;

    public static int walletView=2131297556;

    public static int webLabel=2131297558;

    public static int withdrawButton=2131297566;

    public static int yearItem=2131297580;

    public static int zaincashButton=2131297581;
  }

  public static final class layout {
    public static int activity_main=2131492892;

    public static int bottom_sheet_avatar_menu=2131492902;

    public static int bottom_sheet_log=2131492903;

    public static int bottom_sheet_payment_method=2131492904;

    public static int fragment_balance=2131492936;

    public static int fragment_car=2131492938;

    public static int fragment_empty=2131492941;

    public static int fragment_go_to_office=2131492944;

    public static int fragment_instructions=2131492945;

    public static int fragment_invite=2131492946;

    public static int fragment_license=2131492947;

    public static int fragment_map=2131492949;

    public static int fragment_moderation=2131492950;

    public static int fragment_payment=2131492953;

    public static int fragment_photo=2131492956;

    public static int fragment_profile=2131492958;

    public static int fragment_registration=2131492961;

    public static int fragment_select_date=2131492964;

    public static int fragment_select_input=2131492965;

    public static int fragment_select_item=2131492966;

    public static int fragment_select_photo=2131492968;

    public static int fragment_show_on_map=2131492969;

    public static int fragment_tutorial=2131492972;

    public static int include_order_address=2131492978;

    public static int item_balance_history=2131492981;

    public static int item_balance_history_day=2131492982;

    public static int item_date=2131492983;

    public static int item_invite=2131492984;

    public static int item_message_image_in=2131492985;

    public static int item_message_image_out=2131492986;

    public static int item_message_instruction=2131492987;

    public static int item_message_text_in=2131492988;

    public static int item_message_text_out=2131492989;

    public static int item_message_tutorial=2131492990;

    public static int item_typing=2131492994;

    public static int view_accepted_order=2131493080;

    public static int view_cash_payment_in_progress=2131493084;

    public static int view_new_order=2131493093;

    public static int view_online_payment_in_progress=2131493094;

    public static int view_price=2131493098;

    public static int view_rate_client=2131493100;
  }

  public static final class mipmap {
    public static int ic_launcher=2131689472;
  }

  public static final class navigation {
    public static int nav_graph_driver=2131755009;

    public static int nav_graph_driver_balance=2131755010;

    public static int nav_graph_driver_main=2131755011;

    public static int nav_graph_driver_profile=2131755012;

    public static int nav_graph_driver_registration=2131755013;
  }

  public static final class raw {
    public static int instruction_camera=2131886081;

    public static int instruction_notifications=2131886082;

    public static int new_order_alert=2131886083;
  }

  public static final class string {
    public static int app_name=2131951652;

    public static int com_google_firebase_crashlytics_mapping_file_id=2131951760;

    public static int gcm_defaultSenderId=2131951887;

    public static int google_api_key=2131951891;

    public static int google_app_id=2131951892;

    public static int google_crash_reporting_api_key=2131951893;

    public static int google_storage_bucket=2131951894;

    public static int project_id=2131952217;
  }

  public static final class xml {
    public static int file_paths=2132148225;
  }
}
