package com.cyrobex.model;

import com.zalmevik.qdbusoffice.model.NewsStatus;

/**
 * 规章制度的阅读状态（本地数据库表 GuiZhang）：Title 存制度ID，CardID 存登录卡号，Status 1 为已读
 */
public class GuiZhang extends NewsStatus {
}
