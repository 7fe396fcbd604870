package unnamed;

import android.content.Context;
import android.util.Base64;

import com.alvelio.app.R;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.json.JSONException;
import org.json.JSONObject;

/** The transfer relay's client (a payload in, a short code out, and back) and the import link's reader. */
public final class TransferRelay {
    public static final String LINK = "alvelio://import#";

    /** POSTs the payload to the relay; the answer is its code. */
    public static String upload(Context context, String payload) throws IOException {
        HttpURLConnection connection = open(context, "");
        connection.setDoOutput(true);
        connection.getOutputStream().write(payload.getBytes(StandardCharsets.UTF_8));
        return read(connection).trim();
    }

    /** The payload stored under code; an unknown or expired code fails with FileNotFoundException. */
    public static JSONObject download(Context context, String code) throws IOException, JSONException {
        return new JSONObject(read(open(context, URLEncoder.encode(code.trim(), "UTF-8"))));
    }

    /** The JSON of an import link: URL-safe Base64 (no padding) of a raw DEFLATE stream. */
    public static JSONObject decodeLink(String link) throws DataFormatException, JSONException {
        Inflater inflater = new Inflater(true);
        inflater.setInput(Base64.decode(link.substring(LINK.length()), 11));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            // a cut stream would otherwise loop for ever
            if (n == 0 && inflater.needsInput()) {
                throw new DataFormatException("truncated");
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return new JSONObject(out.toString());
    }

    /** Opens path under the relay's address: the "ui" preference, else the resources' default. */
    private static HttpURLConnection open(Context context, String path) throws IOException {
        String base = context.getSharedPreferences("ui", 0).getString("transfer_relay_url", context.getString(R.string.transfer_relay_url));
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        return connection;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        if (connection.getResponseCode() == 404) {
            throw new FileNotFoundException(connection.getURL().getPath());
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
