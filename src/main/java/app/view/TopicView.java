/*
 * View callbacks for a topic list; the refresh and full-list calls take two extra booleans, b and
 * d.
 */
package app.view;

import com.app.micai.tianwen.entity.TopicIndexEntity;

import java.util.List;

public interface TopicView extends BaseView {

    void setRefreshing(boolean b, boolean d);

    void showEmpty();

    void showMoreTopics(List<TopicIndexEntity.DataBean> list);

    void showTopics(List<TopicIndexEntity.DataBean> content, boolean b, boolean d);

}
