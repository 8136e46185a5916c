/*
 * Sends one GET to the given URL and reads the whole response into a string. Any IOException on
 * connect or read is logged and ends in null.
 */
package com.example.jigs.hdwallpaper;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Plain HTTP GET for the feed. makeServiceCall returns the body, or null when none can be had.
 */
public class HttpHandler {
    private static final String TAG = "HttpHandler";

    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            // HttpURLConnection throws here for a 4xx or 5xx status, so an error page also ends in
            // null rather than in its body.
            try (InputStream in = conn.getInputStream()) {
                // The \\A delimiter matches only at the start of input, so next() yields the whole
                // stream as one token. An empty body has no token and gives "" instead.
                Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
                return s.hasNext() ? s.next() : "";
            }
        } catch (IOException e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
        return null;
    }
}
