/*
 * Models an order reply with the gift, name, phone, hao and status strings.
 */
package com.app.micai.tianwen.entity;

public class OrderDetailEntity extends BaseEntity<OrderDetailEntity.DataDTO> {
    public static class DataDTO {
        public String gift, name, phone, hao, status;
    }
}
