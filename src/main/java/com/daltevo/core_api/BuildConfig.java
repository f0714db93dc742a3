package com.daltevo.core_api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.daltevo.core_api";

  public static final String BUILD_TYPE = "release";

  public static final String CLIENT_API_URL = "https://client-api.service.example/";

  public static final String DRIVER_API_URL = "https://driver-api.service.example/";

  public static final String CLIENT_APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=ku.daltevo.client";

  public static final String DRIVER_APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=ku.daltevo.driver";
}
