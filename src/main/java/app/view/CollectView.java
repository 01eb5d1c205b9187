/*
 * View callbacks for a collect list; the additional-page call also receives a hasMore flag.
 */
package app.view;

import com.app.micai.tianwen.entity.CollectListEntity;

import java.util.List;

public interface CollectView extends BaseView {
    void showCollects(List<CollectListEntity.DataBean> list);
    void showLoading();
    void showEmpty();
    void setRefreshing(boolean refreshing);

    void showMoreCollects(List<CollectListEntity.DataBean> list, boolean hasMore);
}
