/*
 * Builds a login signature in three steps. First hmacsha256 signs four labelled lines with the
 * secret key. Then genUserSig puts that signature and the same values into a JSON object and
 * deflates it. Last, base64EncodeUrl turns the compressed bytes into text, swapping three
 * characters. generateUserSig is the entry point: it takes the app id and key from AppConfig and
 * the current Unix time in seconds. The class keeps no state between calls.
 */
package zalvotra.dzxw.vip.tic;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;

import app.config.AppConfig;

/**
 * Computes the user signature that the live service (IM, TRTC, whiteboard) checks at login:
 * an HMAC-SHA256 over the user id, the SDK app id, the time and the validity, signed with the
 * app's secret, packed as compressed JSON in a URL-safe Base64 form.
 */
public final class GenerateTestUserSig {
    /**
     * Validity of a signature in seconds (7 days).
     */
    public static final int EXPIRETIME = 604800;

    @NotNull
    public static String generateUserSig(@NotNull String userId) {
        // Dividing the millisecond clock by 1000 gives whole seconds, the unit that TLS.time and
        // EXPIRETIME share; for example 5,250 ms becomes 5.
        return genUserSig(AppConfig.INSTANCE.getImSdkAppId(), AppConfig.INSTANCE.getImSecretKey(), userId,
                System.currentTimeMillis() / 1000, EXPIRETIME);
    }

    @NotNull
    public static String genUserSig(long sdkAppId, @NotNull String key, @NotNull String userId, long currTime, long expire) {
        // The signed text and the JSON carry the same four values, so a change to one field must
        // be made in both places to keep them in step.
        String sig = hmacsha256(sdkAppId, key, userId, currTime, expire);
        JsonObject sigDoc = new JsonObject();
        sigDoc.addProperty("TLS.ver", "2.0");
        sigDoc.addProperty("TLS.identifier", userId);
        sigDoc.addProperty("TLS.sdkappid", sdkAppId);
        sigDoc.addProperty("TLS.expire", expire);
        sigDoc.addProperty("TLS.time", currTime);
        sigDoc.addProperty("TLS.sig", sig);
        // A Deflater with default settings writes zlib-wrapped output. finish() before deflate()
        // marks the input as complete, so one deflate call can emit the whole stream.
        Deflater compressor = new Deflater();
        compressor.setInput(sigDoc.toString().getBytes(Charset.forName("UTF-8")));
        compressor.finish();
        // The output buffer is 2048 bytes and deflate is called once, so at most 2048 compressed
        // bytes are kept.
        byte[] compressedBytes = new byte[2048];
        int compressedBytesLength = compressor.deflate(compressedBytes);
        // end() frees the native zlib memory the Deflater holds; without it that memory waits for
        // finalization.
        compressor.end();
        // Only the first compressedBytesLength bytes are output; the rest of the buffer is still
        // zeros.
        return base64EncodeUrl(Arrays.copyOfRange(compressedBytes, 0, compressedBytesLength));
    }

    private static String hmacsha256(long sdkAppId, String key, String userId, long currTime, long expire) {
        // The exact text, with every line ending in a newline including the last, is what gets
        // signed; any change in order, label or spacing gives a different signature.
        String contentToBeSigned = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + sdkAppId + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + expire + "\n";
        try {
            byte[] byteKey = key.getBytes(Charset.forName("UTF-8"));
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(byteKey, "HmacSHA256"));
            byte[] byteSig = hmac.doFinal(contentToBeSigned.getBytes(Charset.forName("UTF-8")));
            // NO_WRAP keeps the 44-character Base64 form of the 32-byte HMAC on one line, with no
            // trailing newline.
            return Base64.encodeToString(byteSig, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, such as a missing algorithm or a key SecretKeySpec rejects, is rethrown
            // unchecked, so callers need no try block.
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }

    private static String base64EncodeUrl(byte[] input) {
        // Each '+', '/' and '=' is swapped for '*', '-' and '_'; for example "ab+/==" becomes
        // "ab*-__".
        byte[] base64 = Base64.encode(input, Base64.NO_WRAP);
        for (int i = 0; i < base64.length; ++i) {
            switch (base64[i]) {
                case '+':
                    base64[i] = '*';
                    break;
                case '/':
                    base64[i] = '-';
                    break;
                case '=':
                    base64[i] = '_';
                    break;
                default:
                    break;
            }
        }
        // Base64 output is pure ASCII, so reading it as UTF-8 gives the same characters.
        return new String(base64, Charset.forName("UTF-8"));
    }
}
