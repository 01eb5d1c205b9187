/*
 * Models an exchange reply whose data holds the exchanged gift and its id.
 */
package com.app.micai.tianwen.entity;

public class ExchangeResultEntity extends BaseEntity<ExchangeResultEntity.DataDTO> {
    public static class DataDTO {
        public long id;
        public String gift;
    }
}
