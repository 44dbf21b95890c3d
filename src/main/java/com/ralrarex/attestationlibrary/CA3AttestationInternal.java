package com.ralrarex.attestationlibrary;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralrarex.attestationlibrary.AttestationClient.ConnectionState;
import com.ralrarex.attestationlibrary.ResultCallback.AttestationResult;
import com.ralrarex.attestationlibrary.ApproovAttestation.Status;
import com.ralrarex.attestationlibrary.apk.ApkBufferPair;
import com.ralrarex.attestationlibrary.apk.ApkDataSource;
import com.ralrarex.attestationlibrary.apk.ApkParser;
import com.ralrarex.attestationlibrary.safetynet.SafetyNetStatus;
import com.ralrarex.attestationlibrary.safetynet.SafetyNetToken;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CA3AttestationInternal implements ConnectionListener {
  private static final Logger log = LoggerFactory.getLogger("Approov");

  private final ExecutorService tokenExecutor;
  private final ExecutorService callbackExecutor;
  private final ThreadPoolExecutor fetchExecutor;

  /** Margin of error to absorb latency when calculating expiry (in milliseconds). */
  private int refreshSlackMillis = 5_000;

  private final AttestationClient platformInfo;
  /** Failover server URL from the configuration. */
  private URL failoverUrl;
  /** Set when the connection state reports CONNECTED; forces a fetch with reason IP. */
  private AtomicBoolean connected = new AtomicBoolean(false);
  /** Connection and read timeout (milliseconds). */
  private int timeoutMillis = 30_000;
  /** Timeout for a single token fetch (milliseconds). */
  private int tokenFetchTimeoutMillis = (timeoutMillis * 2) + 2_000;
  /** Timeout for synchronous waits on the fetch executor (milliseconds). */
  private int initTimeoutMillis = tokenFetchTimeoutMillis + 2_000;
  /** Approov server URL from the configuration. */
  private URL serverUrl;
  /** Nonce URL derived from the Approov server URL. */
  private URL nonceUrl;
  /** Attestation URL derived from the Approov server URL. */
  private URL attestUrl;
  /** Attestation heartbeat in Approov configuration file. */
  private long attestHeartbeatSeconds;
  /** Failover heartbeat in Approov configuration file. */
  private long failoverHeartbeatSeconds;
  /** Certificate data from origin servers, mapped by normalized URL. */
  private Map certCache;
  /** Client supplied data passed along with each token fetch. */
  private AtomicReference clientData;

  /** Time the Approov token was last refreshed. */
  private AtomicLong tokenTimestamp;
  /** Number of token requests since the counter was last reset. */
  private AtomicInteger fetchCount;
  /** Last successfully sent server certificate hash. */
  private byte[] lastSentCertHash;
  /** Current server certificate hash. */
  private byte[] certHash;
  /** Whether SDK stats should be sent in the next attestation request. */
  private boolean sendStats;
  /** Approov token (can be received from Approov attestation endpoints or failover). */
  private SafetyNetToken attestationToken;
  /** Hash of current environment data. */
  private byte[] environmentHash;
  /** Hash of current {@link AttestationRequest#getHash} data. */
  private byte[] payloadHash;
  /** Whether token came from failover server. */
  private boolean usingFailover;
  /** Whether the launch checks have already run. */
  private boolean launchReported;

  protected CA3AttestationInternal(AttestationClient platformInfo) {
    this.platformInfo = platformInfo;

    tokenTimestamp = new AtomicLong(0);
    fetchCount = new AtomicInteger(0);
    lastSentCertHash = null;
    certHash = null;
    sendStats = false;
    usingFailover = false;
    launchReported = false;
    callbackExecutor = Executors.newFixedThreadPool(5);
    fetchExecutor = new ThreadPoolExecutor(1, 1, 0L,
        TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100),
        new ThreadPoolExecutor.AbortPolicy()); // single thread, reject after 100
    tokenExecutor = Executors.newSingleThreadExecutor();
    clientData = new AtomicReference(null);
    failoverUrl = null;
    serverUrl = null;
    nonceUrl = null;
    attestUrl = null;
    attestHeartbeatSeconds = 0;
    failoverHeartbeatSeconds = 0;
    new AtomicBoolean(true);
    certCache = Collections.synchronizedMap(new HashMap<String, ByteArrayPair>());
  }

  /**
   * Perform attestation and return the result of the attempt.
   * @param request request object
   * @return attestation result (may be null)
   * @throws IOException
   */
  private final AttestationResult performAttestation(AttestationRequest request)
      throws IOException {
    log.debug("");
    if (attestUrl == null || nonceUrl == null) {
      log.error("");
      return null;
    }

    String initUrl = request.getEndpoint();
    if (initUrl != null) {
      // MITM:
      // make a request to the init domain, verifying the server and retrieving the certificate
      ByteArrayPair data = null;
      if (initUrl == null) {
        log.info("");
      } else {
        CertificateFetcher fetcher = new CertificateFetcher(initUrl, platformInfo, timeoutMillis);
        fetcher.run();

        byte[] certData = fetcher.getCertificate();
        byte[] certHash = fetcher.getCertificateHash();
        if (certData != null && certHash != null) {
          data = new ByteArrayPair(certData, certHash);
        }
      }

      if (data == null) {
        log.error("");
        return new AttestationResult(Status.FAILURE, "");
      }

      request.setResponse(data);
      certCache.put(initUrl, request.getResponse());

      markInitialized();
    }

    // perform the attestation
    HttpsURLConnection connection = null;
    boolean error = false;
    try {
      connection = this.connectWithRetry();
      if (connection == null) {
        return null;
      }
    } catch (ConnectionException ce) {
      log.error("");
      error = true;
      connection = ce.connection;
      connection.disconnect(); // Just in case
    }

    String sendStatus = null;
    if (!error) {
      sendStatus = this.processResponse(connection, request);
    }
    if (sendStatus == null) {
      sendStatus = this.fetchFailoverToken(); // if it errored earlier
    }
    if (sendStatus == null) {
      return null;
    }

    AttestationResult result = null;
    // set the new token
    log.debug("");
    SafetyNetToken approovToken = null;
    synchronized (this) {
      attestationToken = new SafetyNetToken(sendStatus);
      environmentHash = request.getPayload();
      tokenTimestamp.getAndSet(System.currentTimeMillis());
      byte[] payloadData = request.getHash();
      if (!matchesPayloadHash(payloadData)) {
        payloadHash = payloadData;
      }
      if (attestationToken != null) {
        approovToken = attestationToken;
      }
      if (approovToken != null) {
        result = new AttestationResult(Status.SUCCESS, attestationToken.getValue());
      } else {
        log.error("");
        result = failureResult();
      }
    }
    if (!usingFailover) {
      if (this.sendStats) {
        fetchCount.getAndSet(0); // We received a response so reset
        this.sendStats = false;
      }
      lastSentCertHash = certHash;
    }
    return result;
  }

  /**
   * Determines whether a token fetch is needed and prepares the request for it.
   * @param initDomain Domain used for MITM protection.
   * @param clientNonce Client supplied payload.
   * @return Request describing the refresh reason, or null if no fetch is needed.
   */
  private AttestationRequest prepareAttestation(String initDomain, String clientNonce) {
    RefreshReason refreshReason = RefreshReason.NONE;
    // Hash the client supplied payload if present
    byte[] clientNonceHash = null;
    if (clientNonce != null) {
      MessageDigest md = null;
      try {
        md = MessageDigest.getInstance("SHA-256");
        byte[] stringBytes = clientNonce.getBytes();
        md.update(stringBytes);
      } catch (NoSuchAlgorithmException e) {
        log.error("");
        log.error(e.toString());
      }
      clientNonceHash = md.digest();
    }
    // Handle refresh reasons.
    if (tokenTimestamp.get() == 0) {
      log.debug("");
      if (launchReported == false) {
        boolean nativeFlagged = false;
        if (JNIWrapper.getInstance().ca3_4010() != 0) {
          log.debug("");
          nativeFlagged = true;
        }
        if (JNIWrapper.getInstance().ca3_4012() != 0) {
          log.debug("");
          nativeFlagged = true;
        }
        launchReported = true;
        if (nativeFlagged == false) {
          log.debug("");
        }
      }
      refreshReason = RefreshReason.LAUNCH;
    } else if (connected.get()) {
      log.debug("");
      refreshReason = RefreshReason.IP;
    }

    // Native code fills the environment buffer and reports a status code
    byte[] nonceResult = new byte[32]; // 256 / 8 = 32
    JNIWrapper w = JNIWrapper.getInstance();
    int[] c = new int[1];
    String h = w.ca3_4008(nonceResult, c);
    NameCodePair nc = new NameCodePair(h, c[0]);
    h = nc.name;
    c[0] = nc.code;
    if (c[0] != 0) {
      log.error("" + String.valueOf(c[0]));
      return new AttestationRequest(null, null, null, null, null); // error
    }

    // Sign the environment data with the device key
    byte[] signedEnvData = platformInfo.signData(nonceResult);
    String domainHash = initDomain;
    if (initDomain == null || certCache.containsKey(initDomain)) {
      domainHash = null;
    } else {
      // a domain not yet in the cache forces a token fetch
      if (refreshReason == RefreshReason.NONE) {
        log.debug("");
        refreshReason = RefreshReason.DOMAIN;
      }
    }
    // Always refresh if the user supplied payload changes
    if (refreshReason == RefreshReason.NONE && clientNonceHash != null &&
        !matchesPayloadHash(clientNonceHash)) {
      log.debug("");
      refreshReason = RefreshReason.PAYLOAD;
    } else if (refreshReason == RefreshReason.NONE) {
      // Always fetch new token if hash of environment data has changed
      if (environmentHash == null || !Arrays.equals(environmentHash, signedEnvData)) {
        log.debug("");
        refreshReason = RefreshReason.ENVIRONMENT;
      }
    }
    if (refreshReason == RefreshReason.NONE) {
      long expiryTimeMs = 0;
      long currentTimeMs = System.currentTimeMillis();
      if (!usingFailover) {
        expiryTimeMs = tokenTimestamp.get() + (attestHeartbeatSeconds * 1_000);
      } else {
        expiryTimeMs = tokenTimestamp.get() + (failoverHeartbeatSeconds * 1_000);
      }

      if (tokenTimestamp.get() != 0 &&
          currentTimeMs >= expiryTimeMs - refreshSlackMillis) {
        log.debug("");
        refreshReason = RefreshReason.FETCH;
      }
    }
    if (refreshReason != RefreshReason.NONE) {
      return new AttestationRequest(refreshReason, domainHash, h, signedEnvData, clientNonceHash);
    }
    // No changes since last successful pass. No need for fetch.
    return null;
  }

  /**
   * Contact Approov server for security checks.
   * @param signedNonce Signed native attestation result, sent as AttestationHMAC.
   * @param deviceHmac Signed hash of the server nonce, sent as NonceClientHMAC.
   * @param clientNonceHmac JSON payload bytes written as the request body.
   * @param nonce Challenge from Attestation server.
   * @param w Reference to native code wrapper (to reduce construction calls).
   * @param serverCertHash ASN.1 DER encoding of certificate associated with approov server.
   * @return Token header from the Approov server response, or null.
   */
  private String sendAttestationRequest(String signedNonce, String deviceHmac, byte[] clientNonceHmac,
                                        String nonce, JNIWrapper w, byte[] serverCertHash) {
    int c = w.ca3_4007();
    String architecture = "unknown";
    if (c == 0) {
      architecture = "armeabi";
    } else if (c == 1) {
      architecture = "armeabi-v7a";
    } else if (c == 2) {
      architecture = "";
    } else if (c == 3) {
      architecture = "";
    } else if (c == 4) {
      architecture = "";
    }

    int status = 0;
    HttpsURLConnection connection = null;
    for (int attempts = 0; attempts < 2; attempts++) {
      try {
        connection = (HttpsURLConnection) attestUrl.openConnection();
        PinnedSocketFactory factory = new PinnedSocketFactory();
        connection.setSSLSocketFactory(factory);
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        long k = w.ca3_4002();
        String libId = Long.toString(k);
        connection.addRequestProperty("LibID", libId);
        connection.addRequestProperty("Nonce", nonce);
        connection.addRequestProperty("NonceClientHMAC", deviceHmac);
        connection.addRequestProperty("AttestationHMAC", signedNonce);
        connection.addRequestProperty("Architecture", architecture);

        log.trace("");
        connection.setRequestMethod("PUT");

        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);

        PinningHostnameVerifier verifier = null;
        if (serverCertHash == null) {
          log.error("");
        }
        verifier = new PinningHostnameVerifier(serverCertHash);
        connection.setHostnameVerifier(verifier);

        // Send the payload
        connection.getOutputStream().write(clientNonceHmac);
        connection.connect();

        if (!factory.wasServerChecked()) {
          log.error("");
          connection.disconnect();
          return null;
        }
        status = connection.getResponseCode();
      } catch (MalformedURLException e) {
        log.error("");
        log.error(e.toString());
        return null;
      } catch (SocketTimeoutException e) {
        if (connection != null) {
          connection.disconnect();
        }
        log.error("");
        log.error(e.toString());
        return null;
      } catch (IOException e) {
        if (connection != null) {
          connection.disconnect();
        }
        log.error("");
        log.error(e.toString());
        return null;
      } catch (NoSuchAlgorithmException e) {
        log.error("");
        log.error(e.toString());
        return null;
      }
      if (status == 200) { // HTTP OK
        break;
      } else {
        log.error("" + status);
        connection.disconnect();
        if (isRetryableStatus(status) == true) {
          log.error("" + (attempts + 1));
          try {
            Thread.sleep(1_000);
          } catch (InterruptedException e) {
          }
        } else {
          if (status == 429) {
            log.error("Maximum rate limit has been exceeded.");
          }
          attempts = 2;
        }
      }
    }
    if (status != 200) {
      log.error("");
    }
    if (status != 200) { // HTTP OK
      return null;
    }

    String nativeToken = null;
    nativeToken = connection.getHeaderField("Token");
    String certChain = connection.getHeaderField("Snak");
    String signature = connection.getHeaderField("");

    if (certChain != null && signature != null) {
      // Initialize connection listener if possible
      if (!platformInfo.connect(certChain, signature, this)) {
        log.error("");
        markInitialized();
      }
    } else if (certChain == null && signature != null) {
      log.error("");
    } else if (certChain != null && signature == null) {
      log.error("");
    }

    connection.disconnect();

    if (nativeToken != null) {
      usingFailover = false;
    }

    return nativeToken;
  }

  /**
   * Obtain and process Approov server response. Fetch failover token if necessary.
   * @param connection open connection with nonce info
   * @param request Attestation request used to contact nonce server.
   * @return Token supplied by Approov attestation or failover.
   */
  private String processResponse(HttpsURLConnection connection, AttestationRequest request) {
    log.debug(String.format("makeAttestation: %s", request));
    JNIWrapper w = JNIWrapper.getInstance();
    String nonce = connection.getHeaderField("Nonce");

    log.debug("");
    byte[] serverCertHash = getServerCertificateHash(connection);
    connection.disconnect();
    if (serverCertHash == null) {
      log.error("");
      return null;
    }
    // Sign the server certificate
    byte[] signedServerCertHash = platformInfo.signData(serverCertHash);
    if (signedServerCertHash == null) {
      log.error("");
      return null;
    }

    // Build the JSON payload sent with the attestation
    JSONObject payload = buildPayload(nonce, signedServerCertHash, w, request);
    if (payload == null) {
      return null;
    }

    byte[] nonceResult = new byte[32]; // 256 / 8 = 32
    byte[] nonceBytes = nonce.getBytes(Charset.forName("ASCII"));
    byte[] payloadBytes = payload.toString().getBytes(Charset.forName("ASCII"));

    String dataToSign = platformInfo.getDeviceId();
    int[] c = new int[1];
    String h = w.ca3_4011(c, dataToSign);
    NameCodePair nc = new NameCodePair(h, c[0]);
    h = nc.name;
    c[0] = nc.code;
    if (h == null) {
      log.error("");
      return null;
    }
    if (c[0] != 0) {
      log.error("" + c[0]);
      return null;
    }

    long pos = 0; // signing block position
    SigningBlockRange range = findSigningBlock(h);
    if (range.offset == -2 && range.length == -2) {
      // No signing block found: fall back to position 0
      log.error("");
      pos = 0;
    } else if (range.offset <= 0 || range.offset >= range.length) {
      log.error("");
      return null;
    } else {
      pos = range.offset;
    }

    int status = w.ca3_4000(nonceResult, nonceBytes, payloadBytes, platformInfo.getDeviceId(), request.getNonce(), pos);
    log.debug("");
    if (status != 0) {
      log.error("");
      int extendedStatus = w.ca3_4006();
      if (extendedStatus == 0) {
        log.error("" + status);
      } else {
        log.error("" + status + " Code: " + extendedStatus);
      }
      return null;
    }

    if (isZeroed(nonceResult)) {
      log.error("");
    }

    // Sign the native result (even if zeroed)
    byte[] signedNonce = platformInfo.signData(nonceResult);

    // Native hash of the nonce provided by the attestation server
    byte[] clientHash = new byte[32]; // 256 / 8 = 32
    status = w.ca3_4001(clientHash, nonceBytes);
    if (status != 0) {
      log.error("");
      log.error("" + status);
      return null;
    }
    byte[] clientNonceHmac = platformInfo.signData(clientHash);

    // Translate data for communication over the wire
    String encodedNonce = null;
    String w00t = null;
    try {
      encodedNonce = new String(signedNonce, "ASCII");
      w00t = new String(clientNonceHmac, "ASCII");
    } catch (UnsupportedEncodingException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }

    // Send the attestation to the Approov server.
    String payloadSendStatus = sendAttestationRequest(encodedNonce, w00t, payloadBytes, nonce, w, serverCertHash);
    if (payloadSendStatus == null) {
      payloadSendStatus = this.fetchFailoverToken();
      if (payloadSendStatus == null) {
        log.error("");
        return null;
      }
      log.error("");
    }
    return payloadSendStatus;
  }

  /**
   * Builds the JSON payload for the attestation request.
   * @param nonce nonce supplied from attestation server.
   * @param signedServerCertHash signed encoding of the Approov server certificate.
   * @param w native code wrapper.
   * @param request current attestation request.
   * @return JsonObject containing nonce, certificate hashes and app instance data, or null on error.
   */
  private JSONObject buildPayload(String nonce, byte[] signedServerCertHash, JNIWrapper w,
                                  AttestationRequest request) {
    // Begin payload generation
    JSONArray keyValues = new JSONArray();
    JSONObject appData = new JSONObject();
    try {
      appData.put("Nonce", nonce);
    } catch (JSONException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }

    JSONArray certHashArray = buildCertHashes(signedServerCertHash);
    if (certHashArray == null) {
      return null;
    }
    try {
      appData.put("CertHashes", certHashArray);
    } catch (JSONException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }

    JSONObject deviceObject = buildDeviceId();
    keyValues.put(deviceObject);

    JSONObject reasonObject = new JSONObject();
    try {
      reasonObject.put("key", "");
    } catch (JSONException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }
    synchronized (this) {
      try {
        reasonObject.put("value", request.getType().label);
      } catch (JSONException e) {
        log.error("");
        log.error(e.toString());
        return null;
      }
    }
    keyValues.put(reasonObject);

    // Add payload data if applicable
    if (request.getHash() != null) {
      try {
        JSONObject userObject = new JSONObject();
        userObject.put("key", "PAY");
        String encodedPayloadHash = null;
        byte[] userHash = request.getHash();
        try {
          encodedPayloadHash = new String(platformInfo.signData(userHash), "ASCII");
        } catch (UnsupportedEncodingException e3) {
          log.error("");
          log.error(e3.toString());
          return null;
        }
        userObject.put("value", encodedPayloadHash);
        keyValues.put(userObject);
      } catch (JSONException e) {
        log.error("");
        log.error(e.toString());
        return null;
      }
    }

    // Add stat data if applicable
    if (lastSentCertHash == null || Arrays.equals(certHash, lastSentCertHash) == false) {
      log.debug("");
    } else {
      this.sendStats = true;
    }
    if (this.sendStats) {
      JSONObject fetchObject = buildStats();
      if (fetchObject == null) {
        log.debug("");
        return null;
      }
      try {
        JSONObject statObject = new JSONObject();
        statObject.put("key", "");
        statObject.put("value", Integer.toString(1));
        keyValues.put(statObject);
        JSONObject fetchStats = new JSONObject();
        fetchStats.put("key", "STATS");
        fetchStats.put("value", fetchObject);
        keyValues.put(fetchStats);
      } catch (JSONException e) {
        log.error("");
        log.error(e.toString());
        return null;
      }
    }

    switch (request.getType()) {
      case LAUNCH:
        log.debug("");
        break;
      case FETCH:
        log.debug("");
        break;
      case IP:
        log.debug("");
        break;
      case DOMAIN:
        log.debug("");
        break;
      case ENVIRONMENT:
        log.debug("");
        break;
      default:
        break;
    }

    // Add environment state
    JSONObject statusObject = new JSONObject();
    JSONArray listArray = new JSONArray();
    JSONObject stateArray = new JSONObject();
    try {
      stateArray.put("", "3");
      String profile = SafetyNetStatus.getCtsProfileMatch();
      String integrity = SafetyNetStatus.getBasicIntegrity();
      if (profile.equals("1") && integrity.equals("1")) {
        stateArray.put("", "3");
      } else if (profile.equals("1") && integrity.equals("0")) {
        stateArray.put("", "2");
      } else if (profile.equals("0") && integrity.equals("1")) {
        stateArray.put("", "1");
      } else if (profile.equals("0") && integrity.equals("0")) {
        stateArray.put("", "0");
      } else {
        log.debug("");
      }
      stateArray.put("root", platformInfo.getCertificate());
      String publicKey = platformInfo.getPublicKey();
      if (publicKey != null) {
        stateArray.put("", publicKey);
      } else {
        stateArray.put("", "");
      }
      listArray.put(stateArray.toString());
      listArray.put(request.getNonce());
      statusObject.put("key", "ENV");
      statusObject.put("value", listArray);
      keyValues.put(statusObject);
    } catch (JSONException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }

    // Collect extra state data
    Map<String, String> snakState = SafetyNetStatus.getExtraData();
    JSONObject accelerationJson = new JSONObject();
    for (String key: snakState.keySet()) {
      try {
        accelerationJson.put(key, snakState.get(key));
      } catch (JSONException e) {
        log.error("");
        log.error(e.toString());
        return null;
      }
    }
    // Native processing of the extra state data
    String accelerationText = accelerationJson.toString();
    String accelerationHmm = w.ca3_4009(accelerationText, accelerationText.length());

    // Add state data to array
    JSONObject stateVectors = new JSONObject();
    try {
      stateVectors.put("key", "");
      stateVectors.put("value", accelerationHmm);
      keyValues.put(stateVectors);
      // final key/value mapping
      appData.put("AppInstanceData", keyValues);
    } catch (JSONException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }

    return appData;
  }

  /**
   * Delivers {@link AttestationResult} to callback on callback executor thread.
   * @param result token or failure result
   * @param callback {@link ResultCallback} receiving a copy of the result
   */
  private void deliverResult(final AttestationResult result, final ResultCallback callback) {
    callbackExecutor.submit(new Runnable() {
      @Override
      public final void run() {
        try {
          callback.onResult(new AttestationResult(result));
        } catch (Exception e) {
          // Exceptions from the callback are logged and swallowed
          log.debug("");
        }
      }
    });
  }

  // Error cleanup
  private static void closeQuietly(RandomAccessFile file) {
    if (file == null) {
      return;
    }

    try {
      file.close();
    } catch (Exception e) {
      log.error("");
    }
  }

  private static boolean isRetryableStatus(int status) {
    return status == HttpURLConnection.HTTP_CLIENT_TIMEOUT ||
      status == HttpURLConnection.HTTP_INTERNAL_ERROR ||
      status == HttpURLConnection.HTTP_BAD_GATEWAY ||
      status == HttpURLConnection.HTTP_GATEWAY_TIMEOUT;
  }

  private boolean matchesPayloadHash(byte[] userHash) {
    // Compare contents when both are present
    if (userHash != null && payloadHash != null) {
      return Arrays.equals(userHash, payloadHash);
    }
    return userHash == payloadHash;
  }

  /**
   * Retrieve the ASN.1 DER encoding of the server certificate of a connection.
   *
   * @param connection The just-used connection object.
   * @return The certificates ASN.1 DER encoding.
   */
  private static byte[] getServerCertificateHash(HttpsURLConnection connection) {
    Certificate[] chain = null;
    try {
      chain = connection.getServerCertificates();
    } catch (SSLPeerUnverifiedException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }
    if (chain == null || chain.length == 0) {
      log.error("");
      return null;
    }

    // Return the encoding of the first certificate
    try {
      return chain[0].getEncoded();
    } catch (CertificateEncodingException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }
  }

  /**
   * Builds the certificate hash list for the Approov server and the cached domains.
   * @param signedServerCertHash The server certificate data to hash.
   * @return A JSONArray of the certificate hashes.
   */
  private JSONArray buildCertHashes(byte[] signedServerCertHash) {
    MessageDigest md = null;
    try {
      md = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      log.error("");
      log.error(e.toString());
      md = null;
    }
    md.update(signedServerCertHash);
    byte[] digest = md.digest();
    certHash = digest.clone();
    JSONArray array = new JSONArray();
    try {
      JSONObject resultHash = new JSONObject();
      resultHash.put("uri", serverUrl.toString());
      resultHash.put("certhash", new String(platformInfo.signData(digest), "ASCII"));
      array.put(resultHash);

      synchronized (certCache) {
        Set<Map.Entry<String, ByteArrayPair>> entrySet = certCache.entrySet();
        for (Map.Entry<String, ByteArrayPair> entry : entrySet) {
          resultHash = new JSONObject();
          resultHash.put("uri", entry.getKey());
          resultHash.put("certhash", new String(entry.getValue().getSecond(), "ASCII"));
          array.put(resultHash);
        }
      }
    } catch (JSONException e) {
      log.error("");
      log.error(e.toString());
      return null;
    } catch (UnsupportedEncodingException e2) {
      log.error("");
      log.error(e2.toString());
      return null;
    }
    return array;
  }

  private static boolean isZeroed(byte[] data) {
    for (int i = 0; i < 32; i++) {
      if (data[i] != 0x0) {
        return false;
      }
    }
    return true;
  }

  /**
   * Failure result for synchronous calls.
   * @return non-null reference to failure result
   */
  protected static AttestationResult failureResult() {
    log.debug("");
    return new AttestationResult(Status.FAILURE, "");
  }

  /**
   * Helper function that creates a stripped down URL for MITM case
   * Takes in the user requested URL string and returns a string representing the scheme,
   * host name, and port number. If only host name is provided, this will be converted to https,
   * with port number 443
   * @param urlString string representation of the user provided url
   * @return Stripped url in string format, null if the scheme isn't https or the syntax is invalid
   */
  private static final String normalizeUrl(String urlString) {
    if (urlString == null) {
      return null;
    }
    String protocol;
    URI uri;
    try {
      uri = new URI(urlString);
      protocol = uri.getScheme();
      String host = uri.getHost();
      String portNumber = String.valueOf(uri.getPort());
      if (host == null) {
        if (protocol == null) {
          protocol = uri.getPath();
        }
        if (protocol.contains(":")) {
          portNumber = protocol.substring(protocol.indexOf(':'));
          protocol = protocol.substring(0, protocol.indexOf(':'));
        }
        if (protocol.contains("/")) {
          protocol = protocol.substring(0, protocol.indexOf('/'));
        }
        if (protocol.contains("?")) {
          protocol = protocol.substring(0, protocol.indexOf('?'));
        }
        if (protocol.contains("#")) {
          host = protocol.substring(0, protocol.indexOf('#'));
        } else {
          host = protocol;
        }
        protocol = "https";
      }

      if (!protocol.equals("https")) {
        log.debug("Must provide a https url, or not specify the scheme (and https will be assumed)");
        return null;
      }

      if (portNumber.equals("-1")) {
        portNumber = "443";
      }
      return protocol + "://" + host + ":" + portNumber;
    } catch (URISyntaxException e) {
      log.debug("URI " + urlString + " had invalid syntax. Should follow the RFC 2396 URL format");
      return null;
    }
  }

  /**
   * Parses the APK to locate the APK Signing Block.
   * @param path Route to APK on file system.
   * @return Offset of the signing block and the file length; (-1, -1) if the APK can't be read
   *         as a ZIP, (-2, -2) if no valid signing block is found.
   */
  private SigningBlockRange findSigningBlock(String path) {
    RandomAccessFile file = null;
    ApkDataSource dataSource;
    long apkLength;
    SigningBlockRange nullBlock = new SigningBlockRange(-1, -1);

    // Open the APK as a data source
    try {
      file = new RandomAccessFile(path, "");
      long fileLength = file.length();
      dataSource = new ApkDataSource(file, 0, fileLength);
      apkLength = file.length();
    } catch (FileNotFoundException e2) {
      log.error("");
      return nullBlock;
    } catch (IOException e) {
      log.error("");
      closeQuietly(file);
      return nullBlock;
    } catch (Exception e) {
      log.error("");
      closeQuietly(file);
      return nullBlock;
    }
    // Find End Of Central Directory
    ApkParser.ZipEndRecord endRecord = null;
    try {
      ApkBufferPair pair = ApkParser.findEocdBuffer(dataSource);
      if (pair == null) {
        throw new ApkParser.ZipFormatException("");
      }
      ByteBuffer eocdBuffer = pair.getBuffer();
      long eocdLength = pair.getLength();
      eocdBuffer.order(ByteOrder.LITTLE_ENDIAN);
      long centralDirectoryOffset = ApkParser.readCdOffset(eocdBuffer);
      if (centralDirectoryOffset > eocdLength) {
        throw new ApkParser.ZipFormatException("" + centralDirectoryOffset + "" + eocdLength);
      }
      long centralDirectorySize = ApkParser.readCdSize(eocdBuffer);
      long centralDirectoryEnd = centralDirectoryOffset + centralDirectorySize;
      if (centralDirectoryEnd > eocdLength) {
        throw new ApkParser.ZipFormatException("" +
            centralDirectoryEnd + "" + eocdLength);
      }
      int recordCount = ApkParser.readCdRecordCount(eocdBuffer);
      endRecord = new ApkParser.ZipEndRecord(centralDirectoryOffset, centralDirectorySize, recordCount, eocdLength, eocdBuffer);
    } catch (ApkParser.ZipFormatException e) {
      log.error("");
      closeQuietly(file);
      return nullBlock;
    } catch (IOException e) {
      log.error("");
      closeQuietly(file);
      return nullBlock;
    } catch (Exception e) {
      log.error("");
      closeQuietly(file);
      return nullBlock;
    }
    // Initialize signing block in case we never find it
    long signingOffset;
    SigningBlockRange failBlock = new SigningBlockRange(-2, -2);

    // Find Central Directory
    try {
      long cdStartOffset = endRecord.getCdOffset();
      long cdEndOffset = cdStartOffset + endRecord.getCdSize();
      long zipEndEocdOffset = endRecord.getEocdOffset();
      if (cdEndOffset != zipEndEocdOffset) {
        throw new ApkParser.SigningBlockException("ZIP Central Directory is not immediately followed by End of Central Directory. CD end: " + cdEndOffset + "" + zipEndEocdOffset);
      }
      if (cdStartOffset < 32L) {
        throw new ApkParser.SigningBlockException("APK too small for APK Signing Block. ZIP Central Directory offset: " + cdStartOffset);
      }

      ByteBuffer footer = dataSource.read(cdStartOffset - 24L, 24);
      footer.order(ByteOrder.LITTLE_ENDIAN);
      if ((footer.getLong(8) != 2334950737559900225L) || (footer.getLong(16) != 3617552046287187010L)) {
        throw new ApkParser.SigningBlockException("No APK Signing Block before ZIP Central Directory");
      }
      // Read and compare size fields
      long apkSigBlockSizeInFooter = footer.getLong(0);
      if (apkSigBlockSizeInFooter < footer.capacity() || apkSigBlockSizeInFooter > 2147483639L) {
        throw new ApkParser.SigningBlockException("APK Signing Block size out of range: " + apkSigBlockSizeInFooter);
      }
      int totalSize = (int) (8L + apkSigBlockSizeInFooter);
      long apkSigBlockOffset = cdStartOffset - totalSize;
      if (apkSigBlockOffset < 0) {
        throw new ApkParser.SigningBlockException("APK Signing Block offset out of range: " + apkSigBlockOffset);
      }

      ByteBuffer header = dataSource.read(apkSigBlockOffset, 8);
      header.order(ByteOrder.LITTLE_ENDIAN);
      long apkSigBlockSizeInHeader = header.getLong(0);
      if (apkSigBlockSizeInHeader != apkSigBlockSizeInFooter) {
        throw new ApkParser.SigningBlockException("APK Signing Block sizes in header and footer do not match: " +
            apkSigBlockSizeInHeader + "" + apkSigBlockSizeInFooter);
      }
      signingOffset = apkSigBlockOffset;
    } catch (IOException e1) {
      log.error("");
      closeQuietly(file);
      return failBlock;
    } catch (ApkParser.SigningBlockException e1) {
      log.error("");
      closeQuietly(file);
      return failBlock;
    } catch (Exception e) {
      log.error("");
      closeQuietly(file);
      return failBlock;
    }

    closeQuietly(file);
    return new SigningBlockRange(signingOffset, apkLength);
  }

  private JSONObject buildDeviceId() {
    String sessionId = platformInfo.getSessionId();
    String packageName = platformInfo.getPackageName();

    MessageDigest md = null;
    try {
      md = MessageDigest.getInstance("SHA-256"); // 256 bit digest
    } catch (NoSuchAlgorithmException e) {
      log.error("");
      log.error(e.toString());
      md = null;
    }
    md.update(sessionId.getBytes());
    md.update(packageName.getBytes());
    byte[] hashDigest = md.digest();
    byte[] deviceHash = new byte[16];
    for (int i = 0; i < deviceHash.length; i++) {
      byte v = 0;
      v = hashDigest[i];
      deviceHash[i] = v;
    }

    byte[] deviceSignedHmac = null;
    deviceSignedHmac = platformInfo.signData(deviceHash);

    String deviceHmac;
    JSONObject deviceObject = new JSONObject();
    try {
      deviceHmac = new String(deviceSignedHmac, "ASCII");
      deviceObject.put("key", "DID");
      deviceObject.put("value", deviceHmac);
    } catch (JSONException e) {
      log.error(e.toString());
      log.error("");
      return null;
    } catch (UnsupportedEncodingException e2) {
      log.error("");
      log.error(e2.toString());
      return null;
    }

    return deviceObject;
  }

  private JSONObject buildStats() {
    JSONObject fetchStats = new JSONObject();
    try {
      fetchStats.put("", Integer.toString(fetchCount.get()));
      fetchStats.put("", "0");
      synchronized (this) {
        if (attestationToken != null) {
          fetchStats.put("", attestationToken.getValue());
        }
      }
    } catch (JSONException e) {
      return null;
    }
    return fetchStats;
  }

  /**
   * Handle establishing connection to approov attestation server.
   * @return HttpsURLConnection with nonce domain.
   * @throws ConnectionException If the connection fails or the server doesn't answer 200.
   */
  private HttpsURLConnection connectWithRetry() throws ConnectionException {
    int status = 0;
    HttpsURLConnection connection = null;
    for (int i = 0; i < 2; i++) {
      try {
        connection = (HttpsURLConnection) nonceUrl.openConnection();
        PinnedSocketFactory factory = new PinnedSocketFactory();
        connection.setSSLSocketFactory(factory);
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        connection.connect();
        status = connection.getResponseCode();
      } catch (SocketTimeoutException e) {
        log.error("");
        log.error(e.toString());
        throw new ConnectionException(connection, e.getMessage());
      } catch (IOException e) {
        log.error("");
        log.error(e.toString());
        throw new ConnectionException(connection, e.getMessage());
      } catch (NoSuchAlgorithmException e) {
        log.error("");
        log.error(e.toString());
        throw new ConnectionException(connection, e.getMessage());
      }

      if (status == 200) { // HTTP OK
        break;
      } else {
        log.error("" + status);
        connection.disconnect();
        if (isRetryableStatus(status) == true) {
          log.error("" + (i + 1));
          try {
            Thread.sleep(1_000);
          } catch (InterruptedException e) {
          }
        } else {
          i = 2;
        }
      }
    }
    if (status != 200) {
      log.error("");
    }
    if (status == 200) { // HTTP OK
      return connection;
    } else {
      throw new ConnectionException(connection, "");
    }
  }

  /**
   * Get a token from the failover server.
   * @return Failover token
   */
  private String fetchFailoverToken() {
    if (failoverUrl == null) {
      log.error("");
      return null;
    }

    int status = 0;
    HttpsURLConnection connection = null;
    try {
      connection = (HttpsURLConnection) failoverUrl.openConnection();
      PinnedSocketFactory mFactory = new PinnedSocketFactory();
      connection.setSSLSocketFactory(mFactory);
      connection.setRequestMethod("GET");

      // Initiate the connection
      log.trace("");
      connection.setConnectTimeout(timeoutMillis);
      connection.setReadTimeout(timeoutMillis);

      connection.connect();

      status = connection.getResponseCode();
    } catch (MalformedURLException e) {
      log.error("");
      log.error(e.toString());
      return null;
    } catch (SocketTimeoutException e) {
      if (connection != null) {
        connection.disconnect();
      }
      log.error("");
      log.error(e.toString());
      return null;
    } catch (IOException e) {
      if (connection != null) {
        connection.disconnect();
      }
      log.error("");
      log.error(e.toString());
      return null;
    } catch (NoSuchAlgorithmException e) {
      log.error("");
      log.error(e.toString());
      return null;
    }
    if (status != HttpURLConnection.HTTP_OK) {
      log.error("" + status);
      connection.disconnect();
      return null;
    }

    String data = null;
    try {
      BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));

      // Read the single line of data that constitutes the token and then disconnect
      data = in.readLine();
      in.close();
    } catch (IOException e) {
      log.error("");
      connection.disconnect();
      return null;
    }
    connection.disconnect();
    log.debug("");
    if (data != null) {
      this.usingFailover = true;
    }
    return data;
  }

  /**
   * Forces marking the token library as initialized
   */
  public final void markInitialized() {
    tokenTimestamp.getAndSet(1);
  }

  /**
   * @return true once a token has been fetched or the library has been marked initialized
   */
  protected final boolean isInitialized() {
    return tokenTimestamp.get() != 0;
  }

  public final class ConnectionException extends Exception {
    HttpsURLConnection connection;
    public ConnectionException(HttpsURLConnection connection, String msg) {
      super(msg);
      this.connection = connection;
    }
  }

  /**
   * Clear the certificate cache and force an attestation by updating the "last updated" timestamp.
   */
  protected final void clearCertCache() {
    try {
      final CA3AttestationInternal owner = this;
      fetchExecutor.submit(new Callable<Boolean>() {
        @Override
        public final Boolean call() throws Exception {
          owner.certCache.clear();
          owner.tokenTimestamp.getAndSet(1);
          log.error("");
          return true;
        }
      }).get(initTimeoutMillis, TimeUnit.MILLISECONDS);
      return;
    } catch (TimeoutException e) {
      log.error("");
    } catch (RejectedExecutionException e2) {
      log.error("");
    } catch (Exception e) {
      log.error("");
    }
    log.error("Failed to clear certs");
  }

  /**
   * Configure the network attestation variables using the Approov JSON config file.
   * @param config configuration providing the context, timeout and server URLs.
   * @throws JSONException Config asset can't be parsed or the server URLs are malformed.
   * @throws IOException Cannot open/read CA3 config json file.
   * @throws IllegalStateException Required key/values not in config json.
   */
  protected final void configure(ApproovConfig config)
      throws JSONException, IOException, IllegalStateException {
    // Set up Approov attestation
    if (config == null || (config != null && config.getContext() == null)) {
      log.error("");
      return;
    }

    platformInfo.removeStateListener(this);

    timeoutMillis = config.getTimeout() * 1_000;
    tokenFetchTimeoutMillis = ((timeoutMillis * 7) + 2_000);
    initTimeoutMillis = tokenFetchTimeoutMillis + 2_000;
    failoverUrl = config.getFailoverUrl();

    // Read the bundled configuration asset
    StringBuilder buf = new StringBuilder();
    JSONObject jObject = null;
    try {
      InputStream json = config.getContext().getResources()
          .getAssets().open("cbconfig.JSON");
      if (json != null) {
        byte[] readBuffer = new byte[1_024];
        String strLine = "";

        int n;
        while ((n = json.read(readBuffer)) != -1) {
          strLine = new String(readBuffer, 0, n, "ASCII");
          buf.append(strLine);
        }
        json.close();
      }
      jObject = new JSONObject(buf.toString());
    } catch (JSONException e) {
      log.error("");
      throw new JSONException("Error parsing config.json");
    } catch (IOException e) {
      log.error("");
      throw new IOException("Error reading config.json");
    }
    // Process json to receive Attestation Server heart-beats
    long attestationHeartbeat = 0;
    long failoverHeartbeat = 0;
    try {
      if (!jObject.has("attestation-heartbeat")) {
        log.error("");
        throw new IllegalStateException("Attestation heartbeat not defined");
      }
      attestationHeartbeat = (long) jObject.getInt("attestation-heartbeat");
      if (!jObject.has("failover-heartbeat")) {
        log.error("");
        throw new IllegalStateException("Failover heartbeat not defined");
      }
      failoverHeartbeat = jObject.getLong("failover-heartbeat");
    } catch (JSONException e1) {
      log.error("");
      log.error(e1.toString());
      throw new JSONException("Error parsing config.json");
    }

    serverUrl = config.getAttestationUrl();
    // Construct Attestation Server endpoints from the server URL
    URL nonceUrl = null;
    URL attestUrl = null;
    try {
      if (config.getAttestationUrl() != null) {
        String approovServer = config.getAttestationUrl().toString();
        String nonceUrlString = approovServer + "/nonce";
        String attestUrlString = approovServer + "/attest";
        nonceUrl = new URL(nonceUrlString);
        attestUrl = new URL(attestUrlString);
      }
    } catch (MalformedURLException e) {
      log.error("");
      throw new JSONException("Error constructing Approov server URLs from provided configuration");
    }
    // Store configuration
    this.nonceUrl = nonceUrl;
    this.attestUrl = attestUrl;
    attestHeartbeatSeconds = attestationHeartbeat;
    failoverHeartbeatSeconds = failoverHeartbeat;
    // Connection changes mark the next fetch with reason IP
    platformInfo.addStateListener(this);
    return;
  }

  static final class SigningBlockRange {
    final long offset;
    final long length;
    SigningBlockRange(long offset, long length) {
      this.offset = offset;
      this.length = length;
    }
  }

  @Override
  public final void onStateChanged(ConnectionState newState) {
    switch (newState) {
      case CONNECTED:
        connected.getAndSet(true);
        break;
      default:
        break;
    }
  }

  /**
   * Requests a token asynchronously; the result is delivered to the callback.
   * @param callback receives the result
   * @param url optional domain for MITM protection
   */
  protected final void fetchToken(ResultCallback callback, String url) {
    fetchCount.incrementAndGet();
    String normalizedUrl;
    AttestationResult failure;
    if (url == null) {
      log.debug("");
      normalizedUrl = null;
    } else {
      normalizedUrl = normalizeUrl(url);
      if (normalizedUrl == null) {
        log.error("Malformed URL provided for MITM protection");
        failure = new AttestationResult(Status.FAILURE, "");
        deliverResult(failure, callback);
        return;
      }
      if (certCache.containsKey(normalizedUrl)) {
        log.debug("");
      } else {
        log.debug("");
      }
    }
    try {
      fetchExecutor.submit(new FetchTask(callback, normalizedUrl, (String) clientData.get()));
      return;
    } catch (RejectedExecutionException e) {
      log.error("");
      log.error("FetchApproovToken interface called too often");
      failure = new AttestationResult(Status.FAILURE, "");
    }
    deliverResult(failure, callback);
  }

  /**
   * @param url domain for MITM protection
   * @return certificate data cached for the domain, or null
   */
  protected final byte[] getCertificate(String url) {
    String normalizedUrl = normalizeUrl(url);
    ByteArrayPair pair = (ByteArrayPair) certCache.get(normalizedUrl);
    if (pair == null) {
      return null;
    }
    return pair.getFirst();
  }

  /**
   * Requests a token and waits for the result.
   * @param url optional domain for MITM protection
   * @return the result, or a failure result if none arrived in time
   */
  protected final AttestationResult fetchTokenSync(String url) {
    CountDownLatch latch = new CountDownLatch(1);
    LatchCallback callback = new LatchCallback(latch);
    fetchToken(callback, url);
    try {
      latch.await(initTimeoutMillis, TimeUnit.MILLISECONDS);
      log.debug("");
    } catch (InterruptedException e) {
      log.error("");
    }
    return callback.getResult();
  }

  protected final void setClientData(String data) {
    clientData.getAndSet(data);
  }

  /**
   * @return true while a token is held that the platform's user agents should carry
   */
  public final synchronized boolean shouldUpdateUserAgent() {
    return attestationToken != null;
  }

  /**
   * @return the current token, placed after "Approov/" in user agents, or "" when none is held
   */
  public final synchronized String getUserAgentValue() {
    return attestationToken != null ? attestationToken.getValue() : "";
  }

  @Override
  protected final void finalize() {
    try {
      super.finalize();
    } catch (Throwable e) {
      log.error("");
    }
    AttestationClient client = this.platformInfo;
    if (client != null) {
      client.removeStateListener(this);
    }
    this.platformInfo.shutdown();
    ExecutorService tokens = this.tokenExecutor;
    if (tokens != null) {
      tokens.shutdownNow();
    }
    ExecutorService callbacks = this.callbackExecutor;
    if (callbacks != null) {
      callbacks.shutdownNow();
    }
    fetchExecutor.shutdownNow();
  }

  /**
   * {@link ResultCallback} that stores the result and releases a latch, for synchronous use.
   */
  final class LatchCallback implements ResultCallback {
    private AttestationResult result;
    private CountDownLatch latch;
    LatchCallback(CountDownLatch latch) {
      this.latch = latch;
      result = new AttestationResult(Status.FAILURE, "");
    }
    public final AttestationResult getResult() {
      return result;
    }
    @Override
    public final void onResult(AttestationResult result) {
      this.result = result;
      latch.countDown();
    }
  }

  /**
   * Reason a token fetch is needed.
   */
  enum RefreshReason {
    NONE(""),
    LAUNCH(""),
    IP(""),
    DOMAIN(""),
    PAYLOAD(""),
    ENVIRONMENT(""),
    FETCH("");

    private final String label;
    /**
     * Associates a label (used in communication with the server)
     * with a refresh reason.
     * @param label Shorthand descriptions of reason
     */
    RefreshReason(String label) {
      this.label = label;
    }
    /**
     * Returns a copy of the refresh reason values.
     *
     * @return Copied array containing enum values.
     */
    public static RefreshReason[] copyValues() {
      return RefreshReason.values().clone();
    }
  }

  /**
   * Runs a token fetch and delivers the result to the callback.
   */
  final class FetchTask implements Runnable {
    private CA3AttestationInternal owner = CA3AttestationInternal.this;
    private ResultCallback callback;
    private String url;
    private String clientNonce;

    FetchTask(ResultCallback callback, String url, String clientNonce) {
      this.callback = callback;
      this.url = url;
      this.clientNonce = clientNonce;
    }

    @Override
    public final void run() {
      AttestationRequest req = owner.prepareAttestation(url, clientNonce);
      if (req == null) { // No changes since last successful pass. No need for fetch
        log.debug("");
        synchronized (owner) {
          if (owner.attestationToken != null) {
            owner.deliverResult(new AttestationResult(Status.SUCCESS,
                owner.attestationToken.getValue()), callback);
          } else {
            log.error("");
          }
        }
      } else if (req.getType() == null) { // Error condition
        owner.deliverResult(failureResult(), callback);
      } else {
        owner.connected.getAndSet(false);
        Future<AttestationResult> future = tokenExecutor.submit(
                new AttestationTask(owner, req));

        AttestationResult result = null;
        try {
          result = future.get(tokenFetchTimeoutMillis, TimeUnit.MILLISECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
          log.error("");
        } catch (java.lang.InterruptedException e) {
          log.error("");
        } catch (java.util.concurrent.TimeoutException e) {
          log.error("");
        }
        if (result == null) {
          future.cancel(true);
        }
        result = result != null ? result : failureResult();
        owner.deliverResult(result, callback);
      }
    }
  }

  /**
   * Performs the attestation on the token executor.
   */
  @SuppressWarnings("unchecked")
  final class AttestationTask implements Callable {
    private CA3AttestationInternal owner;
    private AttestationRequest request;

    AttestationTask(CA3AttestationInternal owner, AttestationRequest request) {
      this.owner = owner;
      this.request = request;
    }

    @Override
    public final Object call() throws Exception {
      AttestationResult result = owner.performAttestation(request);
      result = result != null ? result : failureResult();
      return result;
    }
  }
}
