/*
 * Builds a fixed list of six sample monitor feedback entries, ids 1 to 6, each with a text, a
 * yyyy-MM-dd date and an image URL. Only the first entry differs in content; entries 2 to 6 repeat
 * one text, date and URL with different ids. Fresh model objects and a fresh list are made on each
 * call.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.MonitorFeedbackModel;

import java.util.ArrayList;
import java.util.List;

public class MonitorFeedbackProvider {

    public List<MonitorFeedbackModel> getMonitorFeedbacks() {
        List<MonitorFeedbackModel> monitorFeedbackList = new ArrayList<MonitorFeedbackModel>();

        // One variable is reused for all entries; each add stores the current object before the
        // variable is pointed at a new one, so the list holds six distinct objects.
        MonitorFeedbackModel monitorFeedback;
        monitorFeedback = new MonitorFeedbackModel();
        monitorFeedback.setId(1);
        monitorFeedback.setMon_tvname("今天反馈的内容主要是关于车辆闯红灯的事情");
        // Dates are plain strings, not parsed values.
        monitorFeedback.setMon_time("2014-12-12");
        monitorFeedback.setImageurl("http://203.0.113.10/o2o/111.jpg");
        monitorFeedbackList.add(monitorFeedback);

        monitorFeedback = new MonitorFeedbackModel();
        monitorFeedback.setId(2);
        monitorFeedback.setMon_tvname("水电费撒旦法说的发送地方是");
        monitorFeedback.setMon_time("2014-11-11");
        monitorFeedback.setImageurl("http://203.0.113.10/o2o/123.jpg");
        monitorFeedbackList.add(monitorFeedback);

        monitorFeedback = new MonitorFeedbackModel();
        monitorFeedback.setId(3);
        monitorFeedback.setMon_tvname("水电费撒旦法说的发送地方是");
        monitorFeedback.setMon_time("2014-11-11");
        monitorFeedback.setImageurl("http://203.0.113.10/o2o/123.jpg");
        monitorFeedbackList.add(monitorFeedback);

        monitorFeedback = new MonitorFeedbackModel();
        monitorFeedback.setId(4);
        monitorFeedback.setMon_tvname("水电费撒旦法说的发送地方是");
        monitorFeedback.setMon_time("2014-11-11");
        monitorFeedback.setImageurl("http://203.0.113.10/o2o/123.jpg");
        monitorFeedbackList.add(monitorFeedback);

        monitorFeedback = new MonitorFeedbackModel();
        monitorFeedback.setId(5);
        monitorFeedback.setMon_tvname("水电费撒旦法说的发送地方是");
        monitorFeedback.setMon_time("2014-11-11");
        monitorFeedback.setImageurl("http://203.0.113.10/o2o/123.jpg");
        monitorFeedbackList.add(monitorFeedback);

        monitorFeedback = new MonitorFeedbackModel();
        monitorFeedback.setId(6);
        monitorFeedback.setMon_tvname("水电费撒旦法说的发送地方是");
        monitorFeedback.setMon_time("2014-11-11");
        monitorFeedback.setImageurl("http://203.0.113.10/o2o/123.jpg");
        monitorFeedbackList.add(monitorFeedback);

        // Returned in insertion order, id 1 through 6.
        return monitorFeedbackList;

    }

}
