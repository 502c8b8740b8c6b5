package com.selneto.shuaimaobiaoju;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selneto.shuaimaobiaoju";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 137;
  public static final String VERSION_NAME = "1.3.7";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final String UTSVersion = "42313242353932";
}
