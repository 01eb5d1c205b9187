/*
 * Declares a public class with no members, so its instances carry no data.
 */
package com.app.micai.tianwen.entity;

public class SendPostsEntity {
}
