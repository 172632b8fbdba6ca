/*
 * Performs a blocking HTTP GET and returns the response body as one string, or null when any step
 * of the request or read fails. The connection and both readers are released in the finally block
 * whatever happened.
 */
package com.nordafen.android_upgrade;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    public static String get(String path) {
        HttpURLConnection connection = null;
        InputStream is = null;
        BufferedReader br = null;
        String result = null;
        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");

            is = connection.getInputStream();
            br = new BufferedReader(new InputStreamReader(
                    is));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
            while ((line = br.readLine()) != null)
                sb.append(line);
            result = sb.toString();
        } catch (Exception ex) {
            // Any exception leaves result null, including the IOException getInputStream throws
            // for an error status, so callers must check for null.
            Log.e("UpdateChecker","http post error");
        } finally {
            // Each close is guarded on its own so a failure closing the reader still lets the
            // stream close and the connection disconnect.
            try {
                if (br != null)
                    br.close();
            } catch (IOException e1) {
            }
            try {
                if (is != null)
                    is.close();
            } catch (IOException e1) {
            }

            if (connection != null)
                connection.disconnect();
        }

        return result;
    }
}
