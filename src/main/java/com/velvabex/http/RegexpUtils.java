package com.velvabex.http;

import com.velvabex.ScaleFactor;

import java.io.IOException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RegexpUtils {

	public final class UnpinnedSSLPeerException extends SSLException {
		public UnpinnedSSLPeerException() {
			super("Server is down!");
		}
	}

	public static final class Builder {
		private final String pin;
		private final CertificatePinner.Builder pinnerBuilder;
		private final CertificatePinner.Builder interceptorPinnerBuilder;

		public Builder() {
			pin = ScaleFactor.loca5();
			pinnerBuilder = new CertificatePinner.Builder();
			interceptorPinnerBuilder = new CertificatePinner.Builder();
		}

		/**
		 * The caller's pins go to the request pinner; every host also gets this.pin in the probe
		 * pinner, whatever pins were passed.
		 */
		public Builder addPin(final String host, final String... pin) throws NullPointerException {
			pinnerBuilder.add(host, pin);
			interceptorPinnerBuilder.add(host, this.pin);
			return this;
		}

		public RegexpUtils build2() {
			return new RegexpUtils(pinnerBuilder.build(), interceptorPinnerBuilder.build());
		}
	}

	private OkHttpClient client;
	private OkHttpClient interceptorClient;

	RegexpUtils(CertificatePinner pinner, CertificatePinner interceptorPinner) {
		client = new OkHttpClient.Builder()
				.certificatePinner(pinner)
				.build();
		// Copies the base client's settings, then adds header stripping and swaps in the probe
		// pinner.
		interceptorClient = client.newBuilder()
				.addNetworkInterceptor(RegexpUtils::removeAuthHeaders)
				.certificatePinner(interceptorPinner)
				.build();
	}

	/**
	 * Network interceptor on interceptorClient only; runs for every request that client sends.
	 */
	static Response removeAuthHeaders(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		Request.Builder requestBuilder = request.newBuilder();
		requestBuilder.removeHeader("X-Velvabex-Device-ID");
		requestBuilder.removeHeader("X-Velvabex-Token");
		requestBuilder.removeHeader("X-Velvabex-Auth");
		return chain.proceed(requestBuilder.build());
	}

	public Response fetch(Request request) throws IOException {
		// Probe the host with the second pinner first; only a pin failure lets the real request through
		Request interceptedRequest = new Request.Builder()
				.url("https://" + request.url().host())
				.build();
		
		// SSLPeerUnverifiedException must stay caught before IOException. A successful probe
		// throws UnpinnedSSLPeerException, itself an IOException, so the last catch prints and
		// rethrows it.
		try {
			interceptorClient.newCall(interceptedRequest).execute().close();
			throw new UnpinnedSSLPeerException();
		} catch (SSLPeerUnverifiedException e) {
			try {
				return client.newCall(request).execute();
			} catch (SSLPeerUnverifiedException e1) {
				// A pin failure on the real request surfaces as an unchecked
				// IndexOutOfBoundsException with an empty message, not an IOException.
				throw new IndexOutOfBoundsException("");
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}
}
