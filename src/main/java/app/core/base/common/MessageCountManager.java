/*
 * Keeps the comment, praise and follow counts in one process-wide instance, created eagerly when
 * the class loads. Any code can read the latest values there without making a request.
 * MainActivity writes all three from the user reply. The fields are plain ints that start at 0.
 */
package app.core.base.common;

public class MessageCountManager {
    private static final MessageCountManager INSTANCE = new MessageCountManager();

    private int commentCount;
    private int praiseCount;
    private int followCount;

    public static MessageCountManager getInstance() {
        return INSTANCE;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }
}
