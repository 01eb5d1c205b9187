package app.view;

/**
 * Empty handlers taking a {@link FollowView}.
 */
public final class FollowViewUtils {

    /**
     * Both methods have empty bodies, so calling them changes nothing.
     */
    public static void updateFollow(FollowView view, int uid) {
    }

    public static void refreshFollow(FollowView view) {
    }
}
