package app.model;

import com.app.micai.tianwen.entity.BaseEntity;

import app.presenter.MessagePresenter;

public class MessageModel extends BaseModel<MessagePresenter> {

    /**
     * Tells the server that the messages of this type (0 comment, 1 praise, 2 follow) are read.
     */
    public void loadMessages(int type) {
        get("read", BaseEntity.class, new Callback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
            }
        }, "type", type);
    }
}
