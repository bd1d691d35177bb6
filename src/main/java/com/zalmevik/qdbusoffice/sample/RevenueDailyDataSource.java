/*
 * Supplies a hard-coded list of four daily revenue detail records. Each record is filled from an
 * eleven-element string row in the same column order that OperatingDetalMapper uses: columns 0 to
 * 10 map to the same setters. Every call builds new objects and a new list.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.RevenueDailyDetalModel;

import java.util.ArrayList;
import java.util.List;

public class RevenueDailyDataSource {
  public List<RevenueDailyDetalModel> buildRevenueDailyList(){
    // Each array holds eleven columns in setter order. Indices 6 to 9 are clock times kept as
    // plain strings, and nothing here parses them.
    String[] data1={"4","SB120000","张三","100","重庆南路","水清沟","6:00","17:00","6:10","7:30","营运类型1"};
    String[] data2={"2","SB123456","李四","120","重庆南路","水清沟","6:05","17:05","6:15","7:40","营运类型1.1"};
    String[] data3={"3","SB445566","王五","110","小西湖","中山公园","5:30","16:00","5:40","6:30","营运类型2"};
    String[] data4={"5","SB112233","孙六","90","小西湖","中山公园","5:40","16:20","5:50","6:40","营运类型2.2"};
     
   List<RevenueDailyDetalModel> revenueDailies=new ArrayList<RevenueDailyDetalModel>();
   // Ids here are set by hand starting at 1, unlike the mappers, which number rows from 0.
   RevenueDailyDetalModel tmpRev=new RevenueDailyDetalModel();
   tmpRev.setId(1);
   tmpRev.setOpbc(data1[0]);
   tmpRev.setOpch(data1[1]);
   tmpRev.setOpjsy(data1[2]);
   
   tmpRev.setOplicheng(data1[3]);
   tmpRev.setOpqidian(data1[4]);
   tmpRev.setOpzhongdian(data1[5]);
   
   tmpRev.setOpshangtime(data1[6]);
   tmpRev.setOpxiatime(data1[7]);
   
   tmpRev.setOpfatime(data1[8]);
   tmpRev.setOpdaotime(data1[9]);
   
   tmpRev.setOpyunying(data1[10]);
   revenueDailies.add(tmpRev);
   
   // A new instance is needed for each record, because re-adding the same object would leave four
   // list entries that all show the last row's values.
   tmpRev=new RevenueDailyDetalModel();
   tmpRev.setId(2);
   tmpRev.setOpbc(data2[0]);
   tmpRev.setOpch(data2[1]);
   tmpRev.setOpjsy(data2[2]);
   
   tmpRev.setOplicheng(data2[3]);
   tmpRev.setOpqidian(data2[4]);
   tmpRev.setOpzhongdian(data2[5]);
   
   tmpRev.setOpshangtime(data2[6]);
   tmpRev.setOpxiatime(data2[7]);
   
   tmpRev.setOpfatime(data2[8]);
   tmpRev.setOpdaotime(data2[9]);
   
   tmpRev.setOpyunying(data2[10]);
   revenueDailies.add(tmpRev);
   
   tmpRev=new RevenueDailyDetalModel();
   tmpRev.setId(3);
   tmpRev.setOpbc(data3[0]);
   tmpRev.setOpch(data3[1]);
   tmpRev.setOpjsy(data3[2]);
   
   tmpRev.setOplicheng(data3[3]);
   tmpRev.setOpqidian(data3[4]);
   tmpRev.setOpzhongdian(data3[5]);
   
   tmpRev.setOpshangtime(data3[6]);
   tmpRev.setOpxiatime(data3[7]);
   
   tmpRev.setOpfatime(data3[8]);
   tmpRev.setOpdaotime(data3[9]);
   
   tmpRev.setOpyunying(data3[10]);
   revenueDailies.add(tmpRev);
   
   tmpRev=new RevenueDailyDetalModel();
   tmpRev.setId(4);
   tmpRev.setOpbc(data4[0]);
   tmpRev.setOpch(data4[1]);
   tmpRev.setOpjsy(data4[2]);
   
   tmpRev.setOplicheng(data4[3]);
   tmpRev.setOpqidian(data4[4]);
   tmpRev.setOpzhongdian(data4[5]);
   
   tmpRev.setOpshangtime(data4[6]);
   tmpRev.setOpxiatime(data4[7]);
   
   tmpRev.setOpfatime(data4[8]);
   tmpRev.setOpdaotime(data4[9]);
   
   tmpRev.setOpyunying(data4[10]);
   revenueDailies.add(tmpRev);
   // The returned list has four entries with ids 1 to 4, in the order data1 to data4.
   return revenueDailies;
  }

}
