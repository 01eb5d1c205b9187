/*
 * Models an order-status reply whose data holds only an integer count.
 */
package com.app.micai.tianwen.entity;

public class OrderStatusEntity extends BaseEntity<OrderStatusEntity.DataDTO> {
    public static class DataDTO {
        public int count;
    }
}
