package androidx.navigation.common;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int action = 2130968576;

    public static final int argType = 2130968638;

    public static final int destination = 2130968948;

    public static final int enterAnim = 2130969013;

    public static final int exitAnim = 2130969026;

    public static final int launchSingleTop = 2130969209;

    public static final int mimeType = 2130969367;

    public static final int nullable = 2130969430;

    public static final int popEnterAnim = 2130969475;

    public static final int popExitAnim = 2130969476;

    public static final int popUpTo = 2130969477;

    public static final int popUpToInclusive = 2130969478;

    public static final int popUpToSaveState = 2130969479;

    public static final int restoreState = 2130969518;

    public static final int route = 2130969523;

    public static final int startDestination = 2130969595;

    public static final int uri = 2130969806;

    private attr() {
    }
  }

  public static final class styleable {
    public static final int[] NavAction = { 16842960, 2130968948, 2130969013, 2130969026, 2130969209, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969518 };

    public static final int NavAction_android_id = 0;

    public static final int NavAction_destination = 1;

    public static final int NavAction_enterAnim = 2;

    public static final int NavAction_exitAnim = 3;

    public static final int NavAction_launchSingleTop = 4;

    public static final int NavAction_popEnterAnim = 5;

    public static final int NavAction_popExitAnim = 6;

    public static final int NavAction_popUpTo = 7;

    public static final int NavAction_popUpToInclusive = 8;

    public static final int NavAction_popUpToSaveState = 9;

    public static final int NavAction_restoreState = 10;

    public static final int[] NavArgument = { 16842755, 16843245, 2130968638, 2130969430 };

    public static final int NavArgument_android_defaultValue = 1;

    public static final int NavArgument_android_name = 0;

    public static final int NavArgument_argType = 2;

    public static final int NavArgument_nullable = 3;

    public static final int[] NavDeepLink = { 16844014, 2130968576, 2130969367, 2130969806 };

    public static final int NavDeepLink_action = 1;

    public static final int NavDeepLink_android_autoVerify = 0;

    public static final int NavDeepLink_mimeType = 2;

    public static final int NavDeepLink_uri = 3;

    public static final int[] NavGraphNavigator = { 2130969595 };

    public static final int NavGraphNavigator_startDestination = 0;

    public static final int[] Navigator = { 16842753, 16842960, 2130969523 };

    public static final int Navigator_android_id = 1;

    public static final int Navigator_android_label = 0;

    public static final int Navigator_route = 2;

    private styleable() {
    }
  }
}
