/*
 * Formats bytes as uppercase colon-separated hex and uses that format to render a digest of an
 * X.509 certificate parsed from raw bytes. Parsing and hashing failures are printed and yield an
 * empty string instead of an exception.
 */
package app.security;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateUtil {

    public static String toColonHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // toHexString sign-extends negative bytes, so -128 becomes "ffffff80" and only its
            // last two digits are kept; 10 becomes "a" and is padded to "0A".
            String hex = Integer.toHexString(bytes[i]);
            int length = hex.length();
            if (length == 1) {
                hex = "0" + hex; // 保证输出为两位，不足两位在前面补 0
            }
            if (length > 2) {
                hex = hex.substring(length - 2, length);
            }
            sb.append(hex.toUpperCase());
            // No separator follows the last byte, so {1, 2} gives "01:02".
            if (i < (bytes.length - 1)) {
                sb.append(':');
            }
        }
        return sb.toString();
    }


    public static String getCertificateHash(byte[] data, String hashAlgorithm) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);

        CertificateFactory certificateFactory = null;
        X509Certificate x509Certificate = null;
        try {
            certificateFactory = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (certificateFactory != null) {
                // If the parsed result is not an X509Certificate, the cast throws
                // ClassCastException, which is caught below and leaves the certificate null.
                x509Certificate = (X509Certificate) certificateFactory.generateCertificate(byteArrayInputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // X509Certificate 获取证书父类 Certificate 实例方法 getEncoded() 可获取序列化值，该值可用于创建一个新的 Cert 对象。

        // 计算摘要值
        String hashValue = "";
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance(hashAlgorithm);

            if (x509Certificate != null) {
                // The digest covers the certificate's DER encoding; an unknown algorithm name
                // throws before the certificate is checked, leaving the empty string.
                hashValue = toColonHex(messageDigest.digest(x509Certificate.getEncoded()));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }

        return hashValue;
    }
}
