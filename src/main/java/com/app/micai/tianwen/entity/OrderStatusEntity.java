package com.app.micai.tianwen.entity;

public class OrderStatusEntity extends BaseEntity<OrderStatusEntity.DataDTO> {
    public static class DataDTO {
        public String status;
        public int count;
    }
}
