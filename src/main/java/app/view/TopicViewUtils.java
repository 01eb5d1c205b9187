/*
 * Calls to these static methods return at once with no side effects, whatever is passed, null
 * included.
 */
package app.view;

import java.util.List;

/**
 * Empty handlers taking a {@link TopicView}.
 */
public final class TopicViewUtils {

    /**
     * Both methods have empty bodies and never reach the TopicView they receive.
     */
    public static void showList(TopicView view, List list, boolean b, boolean d) {
    }

    public static void refreshList(TopicView view, boolean b, boolean d) {
    }
}
