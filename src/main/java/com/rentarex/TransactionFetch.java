/*
 * Requests the transaction list for accountId, prefixed with the current time in seconds, and
 * parses the reply into Transaction records. No reply gives 1, and the text NULL or any of the
 * compared literals gives 2. Anything else gives 3: the reply is cut at semicolons, and every
 * piece after the first is split into a record from positions one to eight. The transactions list
 * is never cleared, so repeated fetches append.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Transaction;
import java.util.ArrayList;
import java.util.Date;

public class TransactionFetch extends Exchange{
 String request;
    String response;
    String accountId;
    int resultCode;
    Transaction transaction;
    ArrayList transactions=new ArrayList();

    public void fetchTransactions() {
        Date date = new Date();
        // Seconds come from integer division of milliseconds, so 98765 ms gives 98. No CRLF
        // follows the account id.
        this.request = "" + String.valueOf(date.getTime() / 1000) + "" + accountId + "";
        this.send(this.request);

        try {
            response = this.receive().toString();
        } catch (Exception e) {
        }
        if (response == null) {

            resultCode = 1;
        } else {

            if ("".equals(response)||"".equals(response)) {
                resultCode = 2;
            }else if("NULL".equals(response)){
                resultCode=2;
            }else if("".equals(response)){
                resultCode=2;
            }else{
                 resultCode=3;
                 String tab[]=response.split("\\;");
                 for(int i=1;i<tab.length;i++){
                 // Each piece must split into at least nine parts, since positions one to eight
                 // are read and position zero is ignored.
                 String str[]=tab[i].split("");
                 transaction=new Transaction();
                 transaction.setRecordId(str[1]);
                 transaction.setToAccount(str[2]);
                 transaction.setAmount(str[3]);
                 transaction.setLicensePlate(str[4]);
                 transaction.setTime(str[5]);
                 transaction.setStartPoint(str[6]);
                 transaction.setDriverPhone(str[7]);
                 transaction.setMemo(str[8]);
                transactions.add(transaction);
                
                 }
            }
        }

    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getResultCode() {
        return resultCode;
    }
    public ArrayList getTransactions(){
        return transactions;
    }
}
