/*
 * Sends the query as one CRLF-terminated line through the inherited send, reads a single reply
 * with receive and classifies it into resultCode. A null response gives 1. Otherwise the reply is
 * split and its first field picks the case: 2 builds a DriverResponse from fields one to four and
 * appends it to entries, 3 keeps field one as answer, and 4 covers any other first field. Call
 * setQuery before search, or the line carries null.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.DriverResponse;
import java.util.ArrayList;

public class AddressSearch extends Exchange {

    String request;
    String response;
    int resultCode;
    String query;
    String answer;
    /**
     * This list is created once per instance and never cleared, so each case-2 search appends to
     * earlier results.
     */
    ArrayList entries=new ArrayList();
    DriverResponse driverResponse=new DriverResponse();

    public void search() {
        this.request = "" + query + "\r\n";
        this.send(request);

        try {
            response = this.receive().toString();
        } catch (Exception e) {
        }
        if (response == null) {
            resultCode = 1;
        } else {

            String[] res = response.split("");
            if ("".equals(res[0])) {
                resultCode = 2;
                driverResponse = new DriverResponse();
                driverResponse.setLicensePlate(res[1]);
                driverResponse.setDriverPhone(res[2]);
                driverResponse.setCallCenterPhone(res[3]);
                driverResponse.setCountry(res[4]);
                entries.add(driverResponse);

            } else if ("".equals(res[0])) {
                resultCode = 3;
                answer = res[1];

            } else {
                resultCode = 4;
            }

        }

    }


    public void setQuery(String query) {
        this.query = query;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getAnswer() {
        return answer;
    }
    public ArrayList getEntries(){
        return entries;
    }
}
