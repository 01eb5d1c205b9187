/*
 * Sends a read request carrying type; a successful reply triggers nothing further, and a failure
 * shows the default toast.
 */
package app.model;

import com.app.micai.tianwen.entity.BaseEntity;

import app.presenter.MessagePresenter;

public class MessageModel extends BaseModel<MessagePresenter> {

    public void loadMessages(int type) {
        get("read", BaseEntity.class, new Callback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity) {
            }
        }, "type", type);
    }
}
