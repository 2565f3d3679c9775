/*
 * Posts URL-encoded form fields over HttpURLConnection and parses the reply as a JSONObject.
 * Before connecting, serverUrl may swap the part of the URL in front of the service path for the
 * value of a system property. The request body is built first so its exact length can be declared,
 * then the reply is read line by line. Any connection that was opened is disconnected in finally.
 */
package welnevio.games.seppe.stakescape.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Sends form fields to the game server and returns its reply as one JSON object.
 */
public class JSONParser {

    /**
     * When this system property is set (e.g. http://127.0.0.1:8080), everything before
     * servicePath in a URL is replaced by it.
     */
    public static final String serverProperty = "stakescape.server";
    /**
     * The cut point serverUrl looks for; its first occurrence in the URL marks where the kept part
     * begins.
     */
    private static final String servicePath = "/StakescapeService/";

    public JSONParser() {
    }

    /**
     * Blocks until the reply is read, so call it off the main thread. Returns null on any failure.
     */
    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        HttpURLConnection connection = null;
        try {
            // Pairs are joined as name=value with & between them, and both sides are UTF-8
            // URL-encoded; an empty list gives a body of length 0.
            StringBuilder body = new StringBuilder();
            for (NameValuePair param : params) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(param.getName(), "UTF-8"));
                body.append('=');
                // A null name or value makes encode throw, and the catch then turns that into a
                // null result.
                body.append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            byte[] bytes = body.toString().getBytes("UTF-8");

            connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
            connection.setRequestMethod(method);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // A fixed-length stream sends exactly bytes.length as the content length without
            // buffering it; writing any other count fails.
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            out.write(bytes);
            out.close();

            // getInputStream throws for error status codes (400 and above), so a server error also
            // ends in the catch and null.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder reply = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined again with newlines, which the JSON parser treats as
                // whitespace; a reply that is not one JSON object throws JSONException, which is
                // also caught.
                reply.append(line).append('\n');
            }
            reader.close();
            return new JSONObject(reply.toString());
        } catch (Exception e) {
            System.out.println("Error bij server request " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Everything from servicePath onward is kept and the property value is put in front, so a
     * property ending in a slash would give a doubled slash; an unset or empty property, or a URL
     * without the path, is returned unchanged.
     */
    private static String serverUrl(String url) {
        String server = System.getProperty(serverProperty);
        int index = url.indexOf(servicePath);
        if (server == null || server.isEmpty() || index < 0) {
            return url;
        }
        return server + url.substring(index);
    }
}
