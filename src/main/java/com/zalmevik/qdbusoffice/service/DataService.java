package com.zalmevik.qdbusoffice.service;

/**
 * 数据服务（油耗汇总页面持有一个实例，目前不提供方法）
 */
public class DataService {
}
