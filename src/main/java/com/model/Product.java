/*
 * Holds the six values ProductFetch joins into its request, in the order product id, brand, title,
 * price, stock and description. ProductFetch parses its reply into Customer objects, not Products,
 * so this class only shapes the outgoing query. All values are Strings passed on unchanged.
 */
package com.model;

public class Product {
   String productId;
   String brand;
   String title;
   String price;
   String stock;
   String description;
   
   public String getProductId(){
       return productId;
   }
   public void setProductId(String productId){
       this.productId=productId;
   }
   public String getTitle(){
       return title;
   }
   public void setTitle(String title){
       this.title=title;
   }
   public String getPrice(){
       return price;
   }
   public void setPrice(String price){
       this.price=price;
   }
   public String getStock(){
       return stock;
   }
   public void setStock(String stock){
       this.stock=stock;
   }
   public String getDescription(){
       return description;
   }
   public void setDescription(String description){
       this.description=description;
   }
   public String getBrand(){
       return brand;
   }
   public void setBrand(String brand){
       this.brand=brand;
   }
   
}
