/*
 * Builds Retrofit service proxies over OkHttp and, separately, a TLS socket factory that pins the
 * server's RSA key. create and createUpload set up the same client (body-level logging, 30-second
 * connect and write timeouts, connection retry) and differ only in base URL and in whether RxJava2
 * return types work. Both read HostConfig's static host fields when called, so a host change
 * reaches only proxies built afterwards. getSSLSocketFactory stands apart from the two builders:
 * its trust manager first runs the platform's default checks and then compares the leaf
 * certificate's public key with a fixed value.
 */
package com.belvavik.gs.util.api;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.math.BigInteger;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds no state: each create call builds a fresh OkHttpClient and Retrofit instance.
 */
public class ApiAdapter {

    /**
     * Returns a proxy for an interface such as ApiManager; methods returning either Call or
     * Observable work because the RxJava2 adapter factory is registered, and bodies are converted
     * with Gson.
     */
    public static <T> T create(Class<T> interfaceClass) {
        //使用Log拦截器方便调试接口
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of every request and response.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        // Only connect and write timeouts are set; the read timeout stays at OkHttp's default, so
        // waiting for a slow response is bounded by that default, not by 30 seconds.
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        // Retries on connectivity failures happen inside OkHttp, before the caller's Call reports
        // an error.
        builder.retryOnConnectionFailure(true);
        //添加拦截器
        builder.addInterceptor(logInterceptor);
        // HostConfig.HOST is read at this moment; the returned proxy keeps that base URL even if
        // HostConfig changes later.
        return new Retrofit.Builder()
                .baseUrl(HostConfig.HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build()
                .create(interfaceClass);
    }

    /**
     * Same client setup as create but against HostConfig.UpHOST and with no call adapter factory,
     * so only methods returning Call can be used; invoking an Observable method such as
     * ApiManager.getOrder on this proxy throws.
     */
    public static <T> T createUpload(Class<T> interfaceClass) {
        //使用Log拦截器方便调试接口
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        //添加拦截器
        builder.addInterceptor(logInterceptor);
        // HostConfig always assigns HOST and UpHOST the same value together, so this proxy reaches
        // the same host as one from create built at the same time.
        return new Retrofit.Builder()
                .baseUrl(HostConfig.UpHOST)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
                .create(interfaceClass);
    }

    /**
     * Callers must handle the checked Exception, thrown when the TLS context cannot be obtained or
     * initialized.
     */
    public static SSLSocketFactory getSSLSocketFactory() throws Exception {
        //建立证书管理器
        TrustManager[] x509TrustManager = new TrustManager[]{new X509TrustManager() {
            // Compared case-insensitively with the server key's hex form once its header is cut
            // off; any difference rejects the handshake.
            public static final String PUB_KEY = "3082010a0282010100d52ff5dd432b3a05113ec1a7065fa5a80308810e4e181cf14f7598c8d553cccb7d5111fdcdb55f6ee84fc92cd594adc1245a9c4cd41cbe407a919c5b4d4a37a012f8834df8cfe947c490464602fc05c18960374198336ba1c2e56d2e984bdfb8683610520e417a1a9a5053a10457355cf45878612f04bb134e3d670cf96c6e598fd0c693308fe3d084a0a91692bbd9722f05852f507d910b782db4ab13a92a7df814ee4304dccdad1b766bb671b6f8de578b7f27e76a2000d8d9e6b429d4fef8ffaa4e8037e167a2ce48752f1435f08923ed7e2dafef52ff30fef9ab66fdb556a82b257443ba30a93fda7a0af20418aa0b45403a2f829ea6e4b8ddbb9987f1bf0203010001";

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            // Runs three gates in order: input shape, platform chain validation, then key pinning;
            // a failure at any gate aborts the handshake.
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

                // Null and empty chains raise IllegalArgumentException, an unchecked type, rather
                // than CertificateException.
                if (chain == null)
                    throw new IllegalArgumentException("checkServerTrusted:x509Certificate array isnull");
                // After the length check, the authType regex must match in full under matches():
                // RSA, DHE_RSA, ECDHE_RSA and generic in any case pass, while ECDHE_ECDSA or a
                // null authType fail.
                if (chain.length <= 0)
                    throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
                // TLS 1.2 names the key exchange (RSA, DHE_RSA, ECDHE_RSA); TLS 1.3 reports GENERIC
                if (!(null != authType && authType.matches("(?i)((EC)?DHE_)?RSA|GENERIC")))
                    throw new CertificateException("checkServerTrusted: AuthType is not RSA");

                // Perform customary SSL/TLS checks
                try {
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
                    // A null KeyStore makes the factory load the platform's default trust anchors,
                    // so the chain must lead to a system-trusted CA before the pin is even
                    // compared.
                    tmf.init((KeyStore) null);
                    // Each returned manager must accept the chain; the first one that throws ends
                    // validation.
                    for (TrustManager trustManager : tmf.getTrustManagers()) {
                        ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                    }
                } catch (Exception e) {
                    // Failures from lookup, init or validation all surface as CertificateException
                    // with the original as cause.
                    throw new CertificateException(e);
                }

                // Compare the hex-encoded public key of the server certificate with the pinned one. The pin is the
                // bare RSA key (PKCS#1); the certificate's key is encoded as X.509 SubjectPublicKeyInfo, which for a
                // 2048-bit RSA key holds the bare key after a 24-byte (48 hex digits) header.
                RSAPublicKey pubkey = (RSAPublicKey) chain[0].getPublicKey();
                // Signum 1 keeps the value positive so no minus sign appears; toString(16) drops
                // leading zero digits, but a DER SubjectPublicKeyInfo starts with byte 0x30, so no
                // digit is lost and the 48-digit offset stays aligned. The cast assumes the leaf
                // certificate carries an RSA key.
                String encoded = new BigInteger(1 /* positive */, pubkey.getEncoded()).toString(16).substring(48);

                // Pin it!
                if (!PUB_KEY.equalsIgnoreCase(encoded)) {
                    // The message carries both hex strings so a mismatch can be read from logs.
                    throw new CertificateException("checkServerTrusted: Expected public key: "
                            + PUB_KEY + ", got public key:" + encoded);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty array advertises no preferred issuers to the peer.
                return new X509Certificate[0];
            }
        }};


        // The protocol name TLS leaves version choice to the provider.
        SSLContext sslContext = SSLContext.getInstance("TLS");

        // The single custom manager replaces the platform defaults, which it consults itself
        // during checkServerTrusted.
        sslContext.init(null, x509TrustManager, new SecureRandom());

        // Every call builds a new SSLContext, so factories from separate calls share no session
        // cache.
        return sslContext.getSocketFactory();
    }
}
