package au.com.evtebex;

/**
 * A generated wrapper for config variables
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "au.com.evtebex";
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_NAME = "LiSTNR";
  public static final String VERSION_NAME = "3.1.1.111";
  public static final int VERSION_CODE = 111;
  public static final String OMNY_ORGANISATION_ID = "YOUR_OMNY_ORGANISATION_ID";
  // The endpoints are settings: a system property points them elsewhere (the stand-ins on this machine)
  public static final String NOW_PLAYING_URL = System.getProperty("evtebex.nowplaying.url", "wss://ws.backend.example/station");
  public static final String APOLLO_URL = System.getProperty("evtebex.apollo.url", "https://api.backend.example/");
  public static final String OMNY_URL = System.getProperty("evtebex.omny.url", "https://traffic.omny.fm/api/consumption/events?organizationId=");
  public static final String KRUX_CONFIG_ID = "YOUR_KRUX_CONFIG_ID";
  public static final String SOUTHERN_CROSS = "https://www.company.example";
  public static final String WEBSITE_URL = "https://www.website.example";
}
