/*
 * Fetches the car list on a background thread. It packs the request into a Product whose fields
 * carry the session product id, current address, coordinates and stock. Then it posts one of three
 * message codes to uiHandler, chosen by the fetch's result code. Results and error text are stored
 * on the activity before the message is sent, so the handler can read them.
 */
package com.torrizo;

import android.os.Message;

import com.Business.UserSession;
import com.model.Product;
import com.rentarex.ProductFetch;

class CarListRefreshTask implements Runnable{
	final CarRefreshListener submitListener;
	CarListRefreshTask(CarRefreshListener submitListener){
		this.submitListener = submitListener;
	}

	@Override
	public void run() {
		submitListener.activity.showProgress();
		Product ps = new Product();
		ps.setProductId(UserSession.getProductId());
		// Brand holds the address, title the longitude and price the latitude, each coordinate as
		// the E5 integer from SearchCarActivity's static fields.
		ps.setBrand(SearchCarActivity.currentAddress);
		ps.setTitle(Integer.toString(SearchCarActivity.longitudeE5));
		ps.setPrice(Integer.toString(SearchCarActivity.latitudeE5));
		ps.setStock(UserSession.getStock());
		ps.setDescription("0"); 
		submitListener.activity.carPoiRequest = new ProductFetch();
		submitListener.activity.carPoiRequest.setProduct(ps);
		submitListener.activity.carPoiRequest.fetchProducts();
		// Code 4 stores the list and posts 2, so the handler fills the list.
		if (submitListener.activity.carPoiRequest.getResultCode() == 4) {
			submitListener.activity.dismissProgress();
			submitListener.activity.searchCarList = submitListener.activity.carPoiRequest.getCustomers();
			Message message = new Message();
			message.what = 2;
			submitListener.activity.uiHandler.sendMessage(message);
			SearchCarPoiListItemActivity.sessionSource = submitListener.activity.carPoiRequest.getHeader();
		} else if(submitListener.activity.carPoiRequest.getResultCode() == 3)  { 
			
			// Code 3 leaves progress showing; handler case 6 dismisses it and shows this text.
			submitListener.activity.errorMessage = submitListener.activity.carPoiRequest.getMessage();
			Message message = new Message();
			message.what = 6;
			submitListener.activity.uiHandler.sendMessage(message);					
			
		} else {
			// Any other code posts 1, the empty-result toast.
			submitListener.activity.dismissProgress();
			Message message = new Message();
			message.what = 1;
			submitListener.activity.uiHandler.sendMessage(message);
		}
		
		
	}
}
