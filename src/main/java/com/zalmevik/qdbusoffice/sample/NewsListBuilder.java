/*
 * Produces a fixed list of twenty sample news items that share one title, one summary and one HTML
 * body, which is built once for each builder instance.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.NewsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsListBuilder {
  /**
   * Eight non-breaking space entities put before body paragraphs so the rendered HTML shows a
   * first-line indent.
   */
  private String indent="&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
  /**
   * Field initializers run in textual order, so indent must stay declared above this field or the
   * concatenation would embed the text "null".
   */
  private String contentHtml="<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>"+
      "<h3 align='center'>关于关闭电话银行语音系统查询动态密码功能的公告</h3></head><body>"+
      "<p align='center'><i>发布日期：2011-04-25</i></p>"+
 "<p>尊敬的客户：</p>"+
 "<p>"+indent+"根据优化电话银行相关服务功能的整体安排，我行决定自4月25日起，在95595电话银行语音系统中，停" 
 +"止受理查询手机动态密码功能。给您带来的不便之处敬请谅解。如有问题，请致电我行24小时服务热线95595。</p>"
 +"<p>"+indent+"感谢您长期以来对我行的关注、支持与厚爱!</p>"
 +"<p>"+indent+"特此公告。</p>"
 +"<p align='right'>中国光大银行</p>"
 +"<p align='right'>2011年4月25日</p>"
 +"<a href='http://www.baidu.com'>百度</a>" 
 +"</body></html>";
  



  public List<NewsInfo> buildNewsList(NewsInfo extraParamsData){
    HashMap<String,String> params=new HashMap<String,String>();
    List<NewsInfo> result=new ArrayList<NewsInfo>();
    // The count is fixed at 20, and every item points at the same contentHtml string rather than
    // its own copy.
    for(int i=0;i<20;i++){
      NewsInfo tmp=new NewsInfo();
      tmp.setTitle("开通世园会交通临时公交线路");
      tmp.setDetail("为做好世园会期间公交运输保障工作,为市民及外地游客提");
      tmp.setContentHtml(contentHtml);
      result.add(tmp);
    }
    
    
    return result;
  }
}
