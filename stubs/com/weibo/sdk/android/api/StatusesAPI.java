// Stand-in for the microblog SDK's StatusesAPI: keeps each post, with its place and picture, in a list that a test can read, and answers it.
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatusesAPI extends WeiboAPI {
	private static final List<String> posts = Collections.synchronizedList(new ArrayList<String>());

	public StatusesAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	/** The posts kept so far, as answered. */
	public static List<String> posts() {
		return posts;
	}

	public void update(final String content, final String lat, final String lon, RequestListener listener) {
		send(new Request() {
			public String answer() {
				return keep(content, lat, lon, null);
			}
		}, listener);
	}

	public void upload(final String content, final String file, final String lat, final String lon, RequestListener listener) {
		send(new Request() {
			public String answer() throws FileNotFoundException {
				if (!new File(file).isFile()) {
					throw new FileNotFoundException(file);
				}
				return keep(content, lat, lon, file);
			}
		}, listener);
	}

	private static String keep(String content, String lat, String lon, String file) {
		synchronized (posts) {
			String post = "{\"id\":" + (posts.size() + 1) + ",\"text\":" + JSONObject.quote(content)
					+ ",\"lat\":" + JSONObject.quote(lat) + ",\"long\":" + JSONObject.quote(lon)
					+ (file == null ? "" : ",\"pic\":" + JSONObject.quote(file)) + "}";
			posts.add(post);
			return post;
		}
	}
}
