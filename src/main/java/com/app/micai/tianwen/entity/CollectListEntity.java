/*
 * Declares a class whose only member is an empty nested DataBean class.
 */
package com.app.micai.tianwen.entity;

public class CollectListEntity {

    public static class DataBean {
    }
}
