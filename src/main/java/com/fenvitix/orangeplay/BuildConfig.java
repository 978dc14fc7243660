package com.fenvitix.orangeplay;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.appshop";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "5000.2.16";

  public static final int VERSION_CODE = 500000038;

  // Fields from build type: release
  public static final String apiKey = "YOUR_API_KEY";

  public static final String orangeAuthCountryHeader = "33";

  public static final String orangeAuthServiceId = "YOUR_SERVICE_ID";

  public static final String newtonSecret = "YOUR_NEWTON_SECRET";

  public static final String baseDomain = "https://games.shop.example";

  public static final String catalogUrl = "https://games.shop.example/graphql";

  public static final String termsUrl = "https://games.shop.example/v01/section.smart";

  public static final String generalConditionsUrl = "https://terms.shop.example/mentions";

  public static final String accessibilityStatementUrl = "https://games.shop.example/accessibility/report";

  public static final boolean isNewtonSandbox = false;

  public static final String inappApiCountry = "ww-partner";

  public static final String snowplowUrl = "https://tenant-prod1.collector.snplow.net";

  public static final String snowplowAppId = "YOUR_SNOWPLOW_APP_ID";

  public static final String erableUrl = "https://versioning.shop.example/games/versioning/v1/applications/games";

  public static final boolean haveShimmer = false;

  public static final String namespace = "news";
}
