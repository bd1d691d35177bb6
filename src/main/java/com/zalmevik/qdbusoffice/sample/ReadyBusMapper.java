package com.zalmevik.qdbusoffice.sample;

/**
 * 配车排班数据（配车排班页面只创建它）
 */
public class ReadyBusMapper {

}
