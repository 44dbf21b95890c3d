/*
 * Builds TLS sockets from a context whose trust managers are the platform's default X509 managers,
 * each wrapped so it records whether a server certificate check happened. Every createSocket
 * overload hands the work to that context's factory and then limits the socket's enabled protocols
 * to TLSv1.1 through TLSv1.3. The cipher-suite getters pass straight through unchanged. After a
 * connection, wasServerChecked reports whether any wrapper saw a server check, so a caller can
 * tell when a connection completed without the trust managers being consulted.
 */
package com.ralrarex.attestationlibrary;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PinnedSocketFactory extends SSLSocketFactory
{
    private final SSLSocketFactory        delegateFactory;
    /**
     * These are the same wrapper objects installed in the SSL context, which is why
     * wasServerChecked can read their flags after a handshake.
     */
    private ArrayList<ServerCheckingTrustManager> trustManagers = new ArrayList<>();

    PinnedSocketFactory() throws NoSuchAlgorithmException
    {
        SSLSocketFactory factory;

        // NoSuchAlgorithmException is not caught here, so it reaches the caller as the constructor
        // declares.
        try
        {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);

            TrustManager trustManagers[] = trustManagerFactory.getTrustManagers();

            for (TrustManager trustManager : trustManagers) {
                // Only X509 managers are wrapped, and any other kind is left out, so the context
                // checks trust only through the wrappers.
                if (trustManager instanceof X509TrustManager) {
                    this.trustManagers.add(new ServerCheckingTrustManager((X509TrustManager) trustManager));
                }
            }

            // SSLContext.init takes an array, so the wrappers are copied from the list in the same
            // order.
            TrustManager checkingTrustManagers[] = new TrustManager[this.trustManagers.size()];

            for (int i = 0; i < this.trustManagers.size(); i++) {
                checkingTrustManagers[i] = this.trustManagers.get(i);
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source let the installed providers supply their
            // defaults.
            sslContext.init(null, checkingTrustManagers, null);
            factory = sslContext.getSocketFactory();
        }
        catch (KeyStoreException kse)
        {
            factory = null;
        }
        catch (KeyManagementException kme)
        {
            factory = null;
        }

        delegateFactory = factory;
    }

    /**
     * Keeps only TLSv1.1, TLSv1.2 and TLSv1.3 from the socket's supported protocols, in their
     * supported order. For example, supported {TLSv1, TLSv1.1, TLSv1.2} gives enabled {TLSv1.1,
     * TLSv1.2}. A null socket or one that is not an SSLSocket is returned as it is.
     */
    private static Socket enableModernProtocols(Socket socket)
    {
        if ((socket != null) && (socket instanceof SSLSocket))
        {
            SSLSocket sslSocket = (SSLSocket) socket;
            ArrayList<String> enabledProtocols = new ArrayList<>();
            String protocols[] = sslSocket.getSupportedProtocols();

            for (String protocol : protocols)
            {
                if (protocol.equals("TLSv1.1") || protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3"))
                {
                    enabledProtocols.add(protocol);
                }
            }

            // If none of the three is supported, the socket keeps its existing enabled protocols
            // rather than being given an empty list.
            if (!enabledProtocols.isEmpty())
            {
                String [] enabled = new String[enabledProtocols.size()];
                enabledProtocols.toArray(enabled);
                sslSocket.setEnabledProtocols(enabled);
            }
        }

        return socket;
    }

    /**
     * True once any wrapper's checkServerTrusted has been entered, even if that check then threw.
     * The flags are never reset, so the result covers every handshake made through this factory.
     */
    public final boolean wasServerChecked()
    {
        boolean serverChecked = false;

        for (ServerCheckingTrustManager trustManager : trustManagers)
        {
            if (trustManager.isServerChecked())
            {
                serverChecked = true;
                break;
            }
        }

        return serverChecked;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException
    {
        Socket socket = delegateFactory.createSocket(host, port);
        // The return value is ignored because the protocol change applies to the same socket
        // object.
        enableModernProtocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
    {
        Socket socket = delegateFactory.createSocket(host, port, localHost, localPort);
        enableModernProtocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException
    {
        Socket socket = delegateFactory.createSocket(host, port);
        enableModernProtocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException
    {
        Socket socket = delegateFactory.createSocket(host, port, localHost, localPort);
        enableModernProtocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(Socket socket, String url, int port, boolean autoClose) throws IOException
    {
        // Layers TLS over an existing connected socket, which HttpsURLConnection uses when
        // tunnelling through a proxy, so the protocol limit applies there too.
        Socket generatedSocket = delegateFactory.createSocket(socket, url, port, autoClose);
        enableModernProtocols(generatedSocket);
        return generatedSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites()
    {
        return delegateFactory.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites()
    {
        return delegateFactory.getSupportedCipherSuites();
    }
}
