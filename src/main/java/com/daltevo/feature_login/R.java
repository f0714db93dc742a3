package com.daltevo.feature_login;

public final class R {

    public static final class drawable {
        public static int img_toolbar_logo = 2131165563;
    }

    public static final class id {
        public static int codeInputLayout = 2131296485;
        public static int debugButton = 2131296544;
        public static int enterCode = 2131296630;
        public static int enterPhone = 2131296631;
        public static int footerLabel = 2131296691;
        public static int footerLayout = 2131296692;
        public static int headerLayout = 2131296717;
        public static int languageButton = 2131296804;
        public static int logoImage = 2131296848;
        public static int navGraphLogin = 2131296941;
        public static int pdfViewer = 2131297043;
        public static int phoneInputLayout = 2131297051;
        public static int progressIndicator = 2131297085;
        public static int recyclerView = 2131297118;
        public static int resendButton = 2131297130;
        public static int selectLanguage = 2131297196;
        public static int sendButton = 2131297202;
        public static int subtitleLabel = 2131297294;
        public static int titleLabel = 2131297364;
        public static int toEnterCode = 2131297370;
        public static int toPdfViewer = 2131297382;
        public static int toSelectLanguage = 2131297391;
        public static int toolbar = 2131297405;
        public static int webView = 2131297559;
    }

    public static final class layout {
        public static int fragment_enter_code = 2131492942;
        public static int fragment_enter_phone = 2131492943;
        public static int fragment_pdf_viewer = 2131492954;
        public static int fragment_select_language = 2131492967;
    }

    public static final class navigation {
        public static int nav_graph_login = 2131755014;
    }

    public static final class string {
        public static int privacy_policy_value = 2131952216;
        public static int public_offer_value = 2131952220;
    }
}
