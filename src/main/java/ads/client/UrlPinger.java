/*
 * Sends an HTTP request to a URL and reports whether the response code was 2xx. Redirects are
 * followed, caching is off and both timeouts are set. Failures are logged and return false instead
 * of throwing.
 */
package ads.client;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPinger {
  public final boolean pingUrl(String url) {
    boolean success = false;
    try {
      AdsLog.debug("Pinging URL: ".concat(String.valueOf(url)));
      HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
      try {
        SettingsHolder settingsHolder = e4.ClientSingletons.instance.settingsHolder;
        // Both timeouts are 60000 ms, so a stalled server can block the caller for up to a minute
        // while connecting and again while reading.
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setInstanceFollowRedirects(true);
        httpURLConnection.setReadTimeout(60000);
        httpURLConnection.setUseCaches(false);
        new SyncUtils();
        // acquires and releases the lock, waiting for any current holder
        synchronized (SyncUtils.LOCK) {
        }
        int responseCode = httpURLConnection.getResponseCode();
        SyncUtils.awaitLock();
        // Only codes 200 to 299 count as success; for example, a 304, or a redirect that ends in
        // 404, returns false.
        if (responseCode >= 200 && responseCode < 300) {
          success = true;
        } else {
          StringBuilder sb = new StringBuilder(52);
          sb.append("Received non-success response code ");
          sb.append(responseCode);
          sb.append(" from pinging URL: ");
          sb.append(url);
          AdsLog.warn(sb.toString());
        }
      } finally {
        // Once the connection is open, disconnect runs on both the success and the failure paths.
        httpURLConnection.disconnect();
      }
      return success;
    } catch (IndexOutOfBoundsException e) {
      AdsLog.warn("Error while parsing ping URL: " + url + ". " + e.getMessage());
      return success;
    } catch (IOException | RuntimeException e) {
      AdsLog.warn("Error while pinging URL: " + url + ". " + e.getMessage());
      return success;
    }
  }
}
