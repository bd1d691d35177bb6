/*
 * Turns raw string rows into operating model objects, copying the first six columns of each row by
 * position.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.OperatingModel;

import java.util.ArrayList;
import java.util.List;

public class OperatingMapper {
  //把每行字符串数组转换为营运模型,id 取行号
  public List<OperatingModel> parseOperatingModels(List<String[]> planData){
    List<OperatingModel> operatings=new ArrayList<OperatingModel>();
    int tmpIdentity=0;
    // Each row needs at least six elements, and an empty list returns an empty result.
    for(int i=0,len=planData.size();i<len;i++){
      OperatingModel newPlan=new OperatingModel();
      // Ids start at 0 and follow input order.
      newPlan.setId(tmpIdentity++);
      newPlan.setOpjb(planData.get(i)[0]);
      newPlan.setOppc(planData.get(i)[1]);
      newPlan.setOplc(planData.get(i)[2]);
      newPlan.setOpjh(planData.get(i)[3]);
      
      newPlan.setOpwc(planData.get(i)[4]);
      newPlan.setOpys(planData.get(i)[5]);
      operatings.add(newPlan);
    }
    return operatings;
  }

}
