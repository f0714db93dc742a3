package com.daltevo.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ku.daltevo.driver";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 11;

  public static final String VERSION_NAME = "1.0.9";

  // Fields from build type: release
  public static final String FAST_PAY_STORE_ID = "FAST_PAY_STORE_ID_PLACEHOLDER";

  public static final String FAST_PAY_STORE_PASSWORD = "FAST_PAY_STORE_PASSWORD_PLACEHOLDER";

  public static final String KYC_CLIENT_ID = "KYC_CLIENT_ID_PLACEHOLDER";

  public static final String KYC_SECRET_KEY = "KYC_SECRET_KEY_PLACEHOLDER";
}
