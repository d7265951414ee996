package com.fenvario.android.core.manager;

import com.fenvario.android.core.util.FileUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnectionManager {

	/**
	 * Posts the JSON bytes to the url and returns the body of the reply. Any failure is thrown to
	 * the caller.
	 */
	public static String getHttpPushJSONResult(String url, byte[] body) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			OutputStream os = conn.getOutputStream();
			os.write(body);
			os.close();

			InputStream is = conn.getInputStream();
			String result = new String(FileUtil.getBytesFromIS(is), "UTF-8");
			is.close();
			return result;
		} finally {
			conn.disconnect();
		}
	}
}
