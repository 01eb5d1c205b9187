/*
 * Comment screen callbacks. showComment and showReply both take a comment DataBean, while
 * showSendResult takes the whole SendPostsEntity.
 */
package app.view;

import com.app.micai.tianwen.entity.CommentEntity;
import com.app.micai.tianwen.entity.SendPostsEntity;

public interface CommentView extends BaseView {
    void showLoading();

    void showComment(CommentEntity.DataBean bean);

    void showEmpty();

    void hideLoading();

    void showSendResult(SendPostsEntity result);

    void showReply(CommentEntity.DataBean bean);
}
