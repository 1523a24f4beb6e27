/*
 * Sends a product's six fields as one CRLF-terminated query and turns the reply into either a
 * status or a list of Customer records. After splitting, the first field selects the case: 2 when
 * field one is the text NULL, 3 with field one kept as message, and 4 with field one kept as
 * header and every later field parsed into a Customer. Code 1 means no reply and 5 means any other
 * first field.
 */
package com.rentarex;

import com.Business.Exchange;
import com.model.Customer;
import com.model.Product;
import java.util.ArrayList;

public class ProductFetch extends Exchange{
String request;
String response;
int resultCode;
Customer customer;
String message;
String header;
Product product=new Product();
ArrayList customers=new ArrayList();

public void setProduct(Product product){
    this.product=product;
}

public void fetchProducts(){
    
   this.request=""+this.product.getProductId()+""+product.getBrand()+""+product.getTitle()+""+product.getPrice()+""+product.getStock()+""+product.getDescription()+"\r\n";
  
    this.send(request);
    
    try{
    response=this.receive().toString();
}catch(Exception e){}
    if(response==null){
        resultCode=1;
    }else{
        String res[]=response.split("");
    
        if("".equals(res[0])){
            if("NULL".equals(res[1])){
                resultCode=2;
            }else{
                resultCode=3;
                message=res[1];
            }
        }else if("".equals(res[0])){
            resultCode=4;
            header=res[1];
            // Replaced on every case-4 reply, so customers from an earlier fetch are dropped
            // rather than merged.
            customers=new ArrayList();
            // Records start at index two, after the case marker and the header. Each record must
            // split into at least nine parts, since positions zero to eight are read.
            for(int i=2;i<res.length;i++){
                String str[]=res[i].split("");
                customer=new Customer();
                customer.setDriverName(str[0]);
                customer.setLicensePlate(str[1]);
                customer.setTravelDirection(str[2]);
                customer.setPhone(str[3]);
                customer.setCallCenterPhone(str[4]);
                customer.setDeviceStyle(str[5]);
                customer.setDistance(str[6]);
                customer.setRelativePosition(str[7]);
                customer.setPrice(str[8]);
                
        customers.add(customer);
            }
            
        }else{
            resultCode=5;
        }
    }
    
    
}

public int getResultCode(){
    return resultCode;
}
public ArrayList getCustomers(){
    return customers;
}
public String getMessage(){
    return message;
}
public String getHeader(){
        return header;
    }
}
