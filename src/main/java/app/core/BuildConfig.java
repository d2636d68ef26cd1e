package app.core;

public final class BuildConfig {
  public static final String PACKAGE_NAME = "com.alicom.fusion.tools";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
