/*
 * Static no-op versions of the ProfileView display methods, taking the view as their first
 * argument.
 */
package app.view;

import com.app.micai.tianwen.entity.ReviseUserInfoEntity;

/**
 * Empty handlers taking a {@link ProfileView}.
 */
public final class ProfileUtils {

    /**
     * The bodies are empty, so every argument, including null, is ignored.
     */
    public static void showNickname(ProfileView view, String nickname) {
    }

    public static void showUserInfo(ProfileView view, ReviseUserInfoEntity content) {
    }

    public static void showEditResult(ProfileView view, ReviseUserInfoEntity result) {
    }

    public static void showAvatar(ProfileView view, String avatarUrl) {
    }

    public static void showGender(ProfileView view, ReviseUserInfoEntity result) {
    }

    public static void showSignature(ProfileView view, String text) {
    }
}
