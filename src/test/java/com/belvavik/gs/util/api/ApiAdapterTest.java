package com.belvavik.gs.util.api;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.security.cert.CertPathBuilderException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ApiAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A TLS 1.2 server with a self-signed RSA certificate: the handshake's key exchange is ECDHE_RSA. The pinning
     * client goes on from the key exchange check to the customary certificate checks, which refuse the certificate.
     */
    @Test
    public void ecdheRsaHandshakeReachesTheCertificateChecks() throws Exception {
        File store = new File(folder.getRoot(), "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1", "-alias", "server",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret1").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "secret1".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "secret1".toCharArray());
        SSLContext server = SSLContext.getInstance("TLSv1.2");
        server.init(keyManagers.getKeyManagers(), null, null);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try (SSLServerSocket listener = (SSLServerSocket) server.getServerSocketFactory().createServerSocket(0, 1, loopback)) {
            new Thread(() -> {
                try (SSLSocket socket = (SSLSocket) listener.accept()) {
                    socket.startHandshake();
                } catch (IOException refused) {
                    // The client refuses the certificate.
                }
            }).start();
            try (SSLSocket socket = (SSLSocket) ApiAdapter.getSSLSocketFactory().createSocket(loopback, listener.getLocalPort())) {
                socket.setEnabledProtocols(new String[]{"TLSv1.2"});
                socket.startHandshake();
                fail("a self-signed certificate was trusted");
            } catch (SSLHandshakeException e) {
                boolean pathChecked = false;
                for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                    pathChecked |= cause instanceof CertPathBuilderException;
                }
                assertTrue(String.valueOf(e), pathChecked);
            }
        }
    }
}
