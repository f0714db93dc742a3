package com.daltevo.feature_onboarding;

public final class R {

    public static final class drawable {
        public static int img_onboarding_location = 2131165551;
        public static int img_onboarding_notifications = 2131165552;
    }

    public static final class id {
        public static int actionButton = 2131296316;
        public static int backgroundProcessDescriptionLabel = 2131296398;
        public static int backgroundProcessTitleLabel = 2131296399;
        public static int imageView = 2131296746;
        public static int locationDescriptionLabel = 2131296843;
        public static int locationTitleLabel = 2131296844;
        public static int notificationsDescriptionLabel = 2131296972;
        public static int notificationsTitleLabel = 2131296973;
        public static int textLayout = 2131297337;
    }

    public static final class layout {
        public static int fragment_onboarding = 2131492952;
    }
}
