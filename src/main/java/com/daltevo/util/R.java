package com.daltevo.util;

public final class R {
  public static final class id {
    public static int state_action_progress_id = 2131297279;

    public static int state_empty_id = 2131297280;

    public static int state_error_id = 2131297281;

    public static int state_loading_progress_id = 2131297282;
  }

  public static final class raw {
    public static int new_order_alert = 2131886083;

    public static int new_order_alert_short = 2131886084;
  }
}
