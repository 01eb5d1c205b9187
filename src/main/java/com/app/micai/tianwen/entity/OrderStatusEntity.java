package com.app.micai.tianwen.entity;

public class OrderStatusEntity extends BaseEntity {
    public DataDTO data;

    public static class DataDTO {
        public String status;
        public int count;
    }
}
