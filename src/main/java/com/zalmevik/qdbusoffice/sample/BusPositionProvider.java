/*
 * Supplies sample positions for two buses, each a BusPositon with a plate, a driver name and
 * latitude and longitude. Each call builds a new list holding two new objects in the same order.
 */
package com.zalmevik.qdbusoffice.sample;

import com.zalmevik.qdbusoffice.model.BusPositon;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BusPositionProvider {

    public List<BusPositon> getBusPositions(String ids) {
        // A new list per call, so callers may change it without affecting later calls.
        List<BusPositon> busPositons = new ArrayList<BusPositon>();
        BusPositon b1 = null;
        BusPositon b2 = null;
        Random random = new Random();
        int myRadom;
        Double lat1 = 0.0, lng1 = 0.0;
        Double lat2 = 0.0, lng2 = 0.0;

        b1 = new BusPositon();
        // cardID holds a vehicle plate here.
        b1.setCardID("鲁B8888");
        b1.setDriver("李磊");
        // Whatever nextInt(4) returns, 0 to 3, the switch assigns the same coordinates, so the
        // first bus sits at 36.170829, 120.45763.
        myRadom = random.nextInt(4);
        switch (myRadom) {
            case 0:
                lat1 = 36.170829;
                lng1 = 120.45763;
                break;
            case 1:
                lat1 = 36.170829;
                lng1 = 120.45763;
                break;
            case 2:
                lat1 = 36.170829;
                lng1 = 120.45763;
                break;
            default:
                lat1 = 36.170829;
                lng1 = 120.45763;
                break;

        }
        b1.setLatitude(lat1);
        b1.setLongitude(lng1);
        busPositons.add(b1);
        b2 = new BusPositon();
        b2.setCardID("鲁B9999");
        b2.setDriver("王刚");
        // All branches set 36.073587, 120.317818, so the second bus position does not vary between
        // calls.
        myRadom = random.nextInt(4);
        switch (myRadom) {
            case 0:
                lat2 = 36.073587;
                lng2 = 120.317818;
                break;
            case 1:
                lat2 = 36.073587;
                lng2 = 120.317818;
                break;
            case 2:
                lat2 = 36.073587;
                lng2 = 120.317818;
                break;
            case 3:
                lat2 = 36.073587;
                lng2 = 120.317818;
                break;
            default:
                lat2 = 36.073587;
                lng2 = 120.317818;
                break;
        }


        b2.setLatitude(lat2);
        b2.setLongitude(lng2);
        busPositons.add(b2);


        return busPositons;
    }

}
