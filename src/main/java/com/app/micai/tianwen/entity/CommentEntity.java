/*
 * Declares a class whose only member is an empty nested DataBean class.
 */
package com.app.micai.tianwen.entity;

public class CommentEntity {

    public static class DataBean {
    }
}
