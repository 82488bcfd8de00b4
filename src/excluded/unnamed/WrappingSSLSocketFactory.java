/*
 * SSLSocketFactory decorator. Each of the five overridden createSocket overloads gets a socket
 * from the delegate and routes it through wrapSocket, which wraps SSLSocket results in
 * DelegatingSSLSocket. Cipher suite queries pass straight through to the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class WrappingSSLSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public WrappingSSLSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * A non-SSL socket comes back unchanged, and a null socket fails instanceof and comes back as
     * null.
     */
    public static Socket wrapSocket(Socket socket) {
        Socket socket2 = socket;
        if (socket instanceof SSLSocket) {
            socket2 = new DelegatingSSLSocket((SSLSocket)socket);
        }
        return socket2;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket socket = this.delegate.createSocket(host, port);
        return wrapSocket(socket);
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(host, port, localHost, localPort);
        return wrapSocket(socket);
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = this.delegate.createSocket(host, port);
        return wrapSocket(socket);
    }

    @Override
    public final Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
        return wrapSocket(socket);
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket socket2 = this.delegate.createSocket(socket, host, port, autoClose);
        return wrapSocket(socket2);
    }
}
