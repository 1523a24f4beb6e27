/*
 * Sharing screen that starts a WeiboHelper login when it is not authorized, then binds buttons for
 * binding, rebinding, and sharing location text or a photo. Two static helpers support it:
 * getNetworkTime reads a web server's Date header and falls back to the device clock, and
 * convertCoordinate fills the resource URL template with a coordinate and parses the reply.
 * convertLocation chains CoordinateConverter and convertCoordinate, and stores the result in the
 * longitude and latitude fields. coordConvertUrl is static and set in onCreate, so
 * convertCoordinate needs an instance to have been created first.
 */
package com.torrizo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import com.Business.CoordinateConverter;
import com.Business.StringCipher;
import com.share.WeiboHelper;

/** 新浪微博分享 */
public class SinaShareActivity extends Activity {
	Button bindWeiboButton, rebindButton, shareTextButton, backButton, sendMsgButton, sendPicButton;
	TextView shareText;
	Context context;
	View topBar;
	/**
	 * Hold the result of convertLocation, or its input values when the conversion fails.
	 */
	double longitude;
	double latitude;
	/** 坐标转换地址，两个位置依次为：经度、纬度 */
	static String coordConvertUrl;

	/**
	 * 获取百度时间
	 */
	public static long getNetworkTime() {
		try {
			URL url = null;
			HttpURLConnection uc = null;
			url = new URL("http://www.baidu.com");
			uc = (HttpURLConnection) url.openConnection();
			uc.connect();
			String dateHeader = uc.getHeaderField("Date");
			// Locale.US lets English day and month names in the header parse on devices set to
			// other locales.
			SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
			// If the header is missing or badly formed, parsing throws and the catch falls through
			// to the device clock.
			Date d = sdf.parse(dateHeader);
			return d.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception, so the device clock is the fallback time.
		return System.currentTimeMillis();
	}

	/**
	 * 保证GPS一致
	 */
	public static String[] convertCoordinate(String longitude, String latitude) {
		InputStream is = null;
		String result = "";
		// Returned unchanged when the reply is shorter than two characters or its status field is
		// not "0".
		String[] results = { "0", "0" };
		String url = String.format(coordConvertUrl, longitude, latitude);
		try {
			HttpClient httpClient = new DefaultHttpClient();
			HttpGet httpGet = new HttpGet(url);
			HttpResponse response = httpClient.execute(httpGet);
			HttpEntity entity = response.getEntity();
			is = entity.getContent();
		} catch (Exception e) {
			/**
			 * 返回值异常，出错码为-1
			 */
			results[0] = "-1";
			results[1] = "网络异常，请稍后再试！";
		}
		try {
			// If the request failed, is is null; this block then throws too and writes the same
			// error values.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
			is.close();
			// Lines are joined without separators and the whole body is URL-decoded.
			result = URLDecoder.decode(sb.toString().trim(), "utf-8");
			if (result.equalsIgnoreCase("")) {
			}
		} catch (Exception e) {
			/**
			 * 返回值异常，出错码为-1
			 */
			results[0] = "-1";
			results[1] = "网络异常，请稍后再试！";
		}

		// Bodies under two characters return results as they stand, either the defaults or the
		// error pair.
		if (result.length() < 2) {
			return results;
		}
		// Strips the first and last characters, then expects exactly three comma-separated
		// key:value parts. Example: {s:0,x:"A",y:"B"} gives s:0 as the status, and the quoted A
		// and B are unquoted, then decoded by StringCipher into the two results.
		result = result.substring(1, result.length() - 1);
		String[] strResult = result.split("\\,");
		if (strResult.length == 3) {
			if (strResult[0].split("\\:")[1].equals("0")) {
				String tempLongitude = strResult[1].split("\\:")[1];
				String tempLatitude = strResult[2].split("\\:")[1];
				tempLongitude = tempLongitude.substring(1, tempLongitude.length() - 1);
				tempLatitude = tempLatitude.substring(1, tempLatitude.length() - 1);
				byte[] longitudeBytes = StringCipher.decode(tempLongitude);
				byte[] latitudeBytes = StringCipher.decode(tempLatitude);
				// Bytes become text with the platform default charset.
				results[0] = new String(longitudeBytes);
				results[1] = new String(latitudeBytes);
			}
		}
		return results;
	}

	/**
	 * 初始化View
	 */
	private void initViews() {
		sendMsgButton = (Button) findViewById(R.id.sendMsg);
		bindWeiboButton = (Button) findViewById(R.id.bindweibo);
		rebindButton = (Button) findViewById(R.id.rebindweibo);
		shareText = (TextView) findViewById(R.id.sinaShareText);
		sendPicButton = (Button) findViewById(R.id.sendMsgPic);
		topBar = findViewById(R.id.top_sinaShare);
		backButton = (Button) topBar.findViewById(R.id.top_btn_left);
		backButton.setText(getResources().getString(R.string.title_return));
		shareTextButton = (Button) topBar.findViewById(R.id.top_btn_right);
		shareTextButton.setText(getResources().getString(R.string.title_sharetext));
		((TextView) findViewById(R.id.top_title)).setText(getResources().getString(R.string.title_share));
	}

	/**
	 * 点击监听
	 */
	private void bindListeners() {
		bindWeiboButton.setOnClickListener(new WeiboBindClickListener(this));
		rebindButton.setOnClickListener(new WeiboRebindClickListener(this));
		shareTextButton.setOnClickListener(new WeiboShareLocationListener(this));
		sendMsgButton.setOnClickListener(new WeiboShareLocationOnlyListener(this));
		sendPicButton.setOnClickListener(new WeiboSharePhotoListener(this));
	}

	/**
	 * 经纬度转换
	 */
	public void convertLocation(Double longitude, Double latitude) {
		try {
			String loca[] = CoordinateConverter.convert(String.valueOf(longitude), String.valueOf(latitude));
			this.longitude = Double.valueOf(loca[0]);
			this.latitude = Double.valueOf(loca[1]);
			// Mirrors each input around the converter's output, as 2·input − converted. Example:
			// input 116.40 and converted 116.41 give 116.39.
			this.longitude = longitude * 2 - this.longitude;
			this.latitude = latitude * 2 - this.latitude;
			/**
			 * 通过百度接口转换成百度坐标
			 */
			String temploca[] = convertCoordinate(String.valueOf(this.longitude), String.valueOf(this.latitude));
			// An error reply carries a message in its second slot, so Double.valueOf throws here
			// and the catch restores the original inputs; the default pair gives 0.0 for both.
			this.longitude = Double.valueOf(temploca[0]);
			this.latitude = Double.valueOf(temploca[1]);
		} catch (Exception e) {
			// 转换失败时使用未转换的位置
			this.longitude = longitude;
			this.latitude = latitude;
			System.out.println("异常");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sinashare_layout);
		// Must be set before anything calls convertCoordinate, which formats this static template.
		coordConvertUrl = getResources().getString(R.string.coord_convert_url);
		context = this;
		if (!WeiboHelper.authorized) {
			// Starts a login through WeiboHelper only while it is not marked as authorized.
			WeiboHelper.login(context);
		}
		initViews();
		bindListeners();
		// One listener type handles touches for these buttons, and the back button's clicks as
		// well.
		shareTextButton.setOnTouchListener(new ShareButtonTouchListener(this));
		backButton.setOnTouchListener(new ShareButtonTouchListener(this));
		backButton.setOnClickListener(new ShareButtonTouchListener(this));
		bindWeiboButton.setOnTouchListener(new ShareButtonTouchListener(this));
		rebindButton.setOnTouchListener(new ShareButtonTouchListener(this));
	}

}
