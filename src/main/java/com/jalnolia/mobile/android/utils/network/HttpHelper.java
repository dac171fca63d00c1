/*
 * Blocking HTTP helpers built on the Apache client: doPost sends a JSON body, executeGet sends a
 * GET, and both return the whole response body as text. Each call builds its own client with a 5 s
 * connect timeout and a 10 s read timeout. That client's connection manager is shut down once the
 * body has been read or reading has failed. Network and protocol errors reach the caller as
 * exceptions.
 */
package com.jalnolia.mobile.android.utils.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpHelper {

	/**
	 * Reads line by line and adds a newline after each line, so non-empty output always ends in a
	 * newline and CR LF endings come back as LF. Bytes are decoded with the platform default
	 * charset. The stream is closed in every case; a read error is printed and then rethrown.
	 */
	private static String convertStreamToString(InputStream is) throws IOException {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	public static String doPost(String URL, String bodyString) throws ClientProtocolException, IOException {
		// Posts a JSON body and returns the response body as a string
		System.out.println("URL POST = " + URL);
		System.out.println("body = " + bodyString);

		// Modifying HttpParam's
		HttpParams httpParameters = new BasicHttpParams();
		// Values are in milliseconds: 5000 to open the connection, 10000 to wait between incoming
		// data.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);

		// defaultHttpClient object have now the new timeout values for
		// CONNECTION_TIMEOUT and SO_TIMEOUT.
		HttpClient httpclient = new DefaultHttpClient(httpParameters);

		HttpPost httppost = new HttpPost(URL);

		// The body is encoded as UTF-8 and labelled application/json.
		StringEntity se = new StringEntity(bodyString, "UTF-8");
		se.setContentType("application/json");

		httppost.setEntity(se);
		httppost.addHeader("Accept", "application/json");

		HttpResponse httpresponse = httpclient.execute(httppost);
		InputStream is = httpresponse.getEntity().getContent();

		try {
			return convertStreamToString(is);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}

	}

	public static String executeGet(String URL) throws Exception {

		System.out.println("URL GET = " + URL);
		
		// Modifying HttpParam's
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);

		// defaultHttpClient object have now the new timeout values for
		// CONNECTION_TIMEOUT and SO_TIMEOUT.
		HttpClient client = new DefaultHttpClient(httpParameters);

		HttpGet httpget = new HttpGet(URL);

		// Execute the request
		HttpResponse response = client.execute(httpget);
		// The status code is only printed, and the body of a non-2xx response is returned just
		// like a success.
		System.out.println("response: " + response.getStatusLine().getStatusCode() + " "
				+ response.getStatusLine().getReasonPhrase());

		InputStream is = response.getEntity().getContent();

		try {
			return convertStreamToString(is);
		} finally {
			client.getConnectionManager().shutdown();
		}

	}
}
