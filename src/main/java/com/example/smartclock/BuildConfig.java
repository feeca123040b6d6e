package com.example.smartclock;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.smart.clock.and.digital.lock.with.led.lights";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.7";

  public static final int VERSION_CODE = 18;
}
