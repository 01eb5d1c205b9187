/*
 * Presenter for the message activity. Its only action passes a page number to a message model
 * built in attach.
 */
package app.presenter;

import app.model.MessageModel;
import com.app.micai.tianwen.ui.activity.MessageActivity;

public class MessagePresenter implements BasePresenter<MessageActivity> {

    private MessageActivity view;
    private MessageModel messageModel;

    @Override
    public void attach(MessageActivity view) {
        this.view = view;
        messageModel = new MessageModel();
        messageModel.setPresenter(this);
    }

    /**
     * Throws a NullPointerException if attach has not run.
     */
    public void loadMessages(int page) {
        messageModel.loadMessages(page);
    }

}
