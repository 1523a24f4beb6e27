// Stand-in for the Baidu map SDK's MKSearch: asks Android's Geocoder and answers the listener given to init on the main looper, with null where it found nothing.
package com.baidu.mapapi;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Asks the Geocoder of the BMapManager given to init; where that Geocoder throws on input it can't use, such as an out-of-range point, the answer is null. */
public class MKSearch {
	private BMapManager manager;
	private MKSearchListener listener;

	public void init(BMapManager manager, MKSearchListener listener) {
		this.manager = manager;
		this.listener = listener;
	}

	/** Finds the address at a point; the answer keeps the point. */
	public void reverseGeocode(final GeoPoint point) {
		final MKSearchListener to = listener;
		Answer answer = new Answer() {
			void found(List<Address> addresses) {
				MKAddrInfo info = new MKAddrInfo();
				info.strAddr = name(addresses.get(0));
				info.geoPt = point;
				answerAddr(to, info);
			}

			void none() {
				answerAddr(to, null);
			}
		};
		try {
			manager.getGeocoder().getFromLocation(point.getLatitudeE6() / 1E6, point.getLongitudeE6() / 1E6, 1, answer);
		} catch (IllegalArgumentException e) {
			answer.none();
		}
	}

	/** Finds the point of an address in a city. */
	public void geocode(String address, String city) {
		final MKSearchListener to = listener;
		Answer answer = new Answer() {
			void found(List<Address> addresses) {
				Address found = addresses.get(0);
				if (!found.hasLatitude() || !found.hasLongitude()) {
					none();
					return;
				}
				MKAddrInfo info = new MKAddrInfo();
				info.strAddr = name(found);
				info.geoPt = new GeoPoint((int) (found.getLatitude() * 1E6), (int) (found.getLongitude() * 1E6));
				answerAddr(to, info);
			}

			void none() {
				answerAddr(to, null);
			}
		};
		try {
			manager.getGeocoder().getFromLocationName(city == null ? address : city + address, 1, answer);
		} catch (IllegalArgumentException e) {
			answer.none();
		}
	}

	/** Finds places that match the typed text, with their cities. */
	public void suggestionSearch(String key) {
		final MKSearchListener to = listener;
		Answer answer = new Answer() {
			void found(List<Address> addresses) {
				MKSuggestionResult result = new MKSuggestionResult();
				for (Address address : addresses) {
					MKSuggestionResult.Suggestion suggestion = new MKSuggestionResult.Suggestion();
					suggestion.key = name(address);
					suggestion.city = address.getLocality();
					result.suggestions.add(suggestion);
				}
				answerSuggestion(to, result);
			}

			void none() {
				answerSuggestion(to, null);
			}
		};
		try {
			manager.getGeocoder().getFromLocationName(key, 10, answer);
		} catch (IllegalArgumentException e) {
			answer.none();
		}
	}

	private static String name(Address address) {
		return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
	}

	private static void answerAddr(final MKSearchListener to, final MKAddrInfo result) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				to.onGetAddrResult(result, result == null ? -1 : 0);
			}
		});
	}

	private static void answerSuggestion(final MKSearchListener to, final MKSuggestionResult result) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				to.onGetSuggestionResult(result, result == null ? -1 : 0);
			}
		});
	}

	/** A Geocoder answer: found with at least one address, else none. */
	private abstract static class Answer implements Geocoder.GeocodeListener {
		public void onGeocode(List<Address> addresses) {
			if (addresses == null || addresses.isEmpty()) {
				none();
			} else {
				found(addresses);
			}
		}

		public void onError(String message) {
			none();
		}

		abstract void found(List<Address> addresses);

		abstract void none();
	}
}
