/*
 * Turns raw string rows into operating-detail model objects, reading each row's eleven columns by
 * position into the model's fields.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.OperatingDetalModel;

import java.util.ArrayList;
import java.util.List;

public class OperatingDetalMapper {
  //把每行字符串数组转换为营运明细,id 取行号
  public List<OperatingDetalModel> parseOperatingDetails(List<String[]> detalData){
    List<OperatingDetalModel> OperatingDetals=new ArrayList<OperatingDetalModel>();
    int tmpIdentity=0;
    // An empty input list yields an empty result, and any row shorter than eleven elements throws
    // ArrayIndexOutOfBoundsException.
    for(int i=0,len=detalData.size();i<len;i++){
      OperatingDetalModel newData=new OperatingDetalModel();
      // Post-increment makes ids start at 0, so the third row gets id 2.
      newData.setId(tmpIdentity++);
      // Column positions 0 to 10 map in this fixed order, and any elements past index 10 are
      // ignored.
      newData.setOpbc(detalData.get(i)[0]);
      newData.setOpch(detalData.get(i)[1]);
      newData.setOpjsy(detalData.get(i)[2]);
      
      newData.setOplicheng(detalData.get(i)[3]);
      newData.setOpqidian(detalData.get(i)[4]);
      newData.setOpzhongdian(detalData.get(i)[5]);
      
      newData.setOpshangtime(detalData.get(i)[6]);
      newData.setOpxiatime(detalData.get(i)[7]);
      
      newData.setOpfatime(detalData.get(i)[8]);
      newData.setOpdaotime(detalData.get(i)[9]);
      
      newData.setOpyunying(detalData.get(i)[10]);
      
      OperatingDetals.add(newData);
    }
    return OperatingDetals;
  }

}
