// Stand-in for Aliyun OSS object storage (the cloud the app's OSS client uploads to), which can't be
// had here: PutObject and GetObject, path-style (/<bucket>/<key>) as the OSS SDK sends them to an
// endpoint given as an IP address, signed with the temporary credentials of /yunstorage/getOssSTS.
package com.evnozo.sdfnash.tarot.server;

import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class OssApi {

    private OssApi() {
    }

    /** An OSS refusal: answered with its HTTP status and OSS's XML error body. */
    static final class OssError extends Exception {
        final int status;
        final String code;

        OssError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        byte[] body() {
            // Every error carries the same RequestId and HostId, whereas real OSS gives each
            // request its own RequestId.
            return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + getMessage()
                    + "</Message><RequestId>standin</RequestId><HostId>127.0.0.1</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Stores the body under "bucket/key" after checking the request's signature; returns the ETag. */
    static String put(Store st, String method, String path, Headers headers, byte[] body) throws OssError {
        String key = path.substring(1);
        if (key.indexOf('/') <= 0 || key.endsWith("/")) throw new OssError(400, "InvalidObjectName", "bucket and object key needed");
        checkSignature(st, method, path, headers);
        // The Content-MD5 header only enters the string to sign and is never compared with the
        // body; real OSS refuses a mismatch with InvalidDigest.
        st.files.put(key, body);
        return md5Hex(body);
    }

    /** OSS's header signature: "OSS <AccessKeyId>:" + Base64(HMAC-SHA1(secret, string to sign)). */
    private static void checkSignature(Store st, String method, String path, Headers headers) throws OssError {
        String auth = headers.getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            throw new OssError(403, "AccessDenied", "signature required");
        }
        String keyId = auth.substring(4, auth.lastIndexOf(':'));
        Store.Sts sts = st.sts.get(keyId);
        if (sts == null) throw new OssError(403, "InvalidAccessKeyId", "unknown AccessKeyId " + keyId);
        if (Store.now() > sts.expires) throw new OssError(403, "SecurityTokenExpired", "security token expired");
        if (!sts.token.equals(headers.getFirst("x-oss-security-token"))) {
            throw new OssError(403, "InvalidSecurityToken", "security token does not match");
        }
        // The Date header is signed but its age is never checked, while real OSS refuses a Date
        // more than 15 minutes off its clock with RequestTimeTooSkewed.
        StringBuilder toSign = new StringBuilder(method).append('\n')
                .append(header(headers, "Content-MD5")).append('\n')
                .append(header(headers, "Content-Type")).append('\n')
                .append(header(headers, "Date")).append('\n');
        Map<String, String> oss = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : headers.entrySet()) {
            String name = h.getKey().toLowerCase(Locale.US);
            if (name.startsWith("x-oss-")) oss.put(name, h.getValue().get(0).trim());
        }
        for (Map.Entry<String, String> h : oss.entrySet()) toSign.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        toSign.append(path);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(sts.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(auth.substring(auth.lastIndexOf(':') + 1))) {
                throw new OssError(403, "SignatureDoesNotMatch", "the request signature does not match");
            }
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String header(Headers headers, String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static String md5Hex(byte[] body) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
