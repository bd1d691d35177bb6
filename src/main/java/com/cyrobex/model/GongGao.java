package com.cyrobex.model;

import com.zalmevik.qdbusoffice.model.NewsStatus;

/**
 * 公告的阅读状态（本地数据库表 GongGao）：Title 存公告ID，CardID 存登录卡号，Status 1 为已读
 */
public class GongGao extends NewsStatus {
}
