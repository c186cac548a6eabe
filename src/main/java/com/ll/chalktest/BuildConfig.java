package com.ll.chalktest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ll.chalktest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "other";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String APP_NAME = "粉笔公考题库";
  public static final String COMPANY = "示例软件工作室";
}
