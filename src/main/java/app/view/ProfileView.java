/*
 * Profile screen callbacks. User info, edit results and gender arrive as whole entities, while
 * avatar, nickname and signature arrive as strings.
 */
package app.view;

import com.app.micai.tianwen.entity.ReviseUserInfoEntity;

public interface ProfileView extends BaseView {

    void showUserInfo(ReviseUserInfoEntity content);

    void showEditResult(ReviseUserInfoEntity result);

    void showAvatar(String avatarUrl);

    void showNickname(String nickname);

    void showGender(ReviseUserInfoEntity result);

    void showSignature(String text);
}
