// Stand-in for the chain's "blockchain" library (a Go library bound for Java), which can't be had:
// only the members the kit calls. It writes each transaction as its kind (one byte) followed by
// its fields in call order: numbers as 8 bytes little-endian, byte arrays as a 4-byte little-endian
// length (-1 for null) and the bytes. newUnsigned*Tx gives the Base64 SHA3-256 hash of that, which
// the kit signs; newSigned*Tx gives the Base64 of the same fields with the signature as the last.
package blockchain;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.spongycastle.crypto.digests.SHA3Digest;
import org.spongycastle.util.encoders.Base64;

public abstract class Blockchain {

    private static final int SPEND = 1, AUTOPAYMENT = 2, MULTI_SPEND = 3, TAX_RESET = 4, REVOKE_KEY = 5,
            ACQUIRE_TEMPLE = 6, RESET_TEMPLE = 7;

    private Blockchain() {
    }

    public static String newUnsignedSpendTx(byte[] pubKey, byte[] from, byte[] to, byte[] amount, byte[] fee, long keyType,
                                            byte[] nonce, byte[] sequence) {
        return hash(tx(SPEND, pubKey, from, to, amount, fee, keyType, nonce, sequence));
    }

    public static String newSignedSpendTx(byte[] pubKey, byte[] from, byte[] to, byte[] amount, byte[] fee, long keyType,
                                          byte[] nonce, byte[] sequence, byte[] signature) {
        return encode(tx(SPEND, pubKey, from, to, amount, fee, keyType, nonce, sequence, signature));
    }

    public static String newUnsignedAutopaymentTx(byte[] pubKey, byte[] from, byte[] to, byte[] amount, byte[] fee, long nonce) {
        return hash(tx(AUTOPAYMENT, pubKey, from, to, amount, fee, nonce));
    }

    public static String newSignedAutopaymentTx(byte[] pubKey, byte[] from, byte[] to, byte[] amount, byte[] fee, long nonce,
                                                byte[] signature) {
        return encode(tx(AUTOPAYMENT, pubKey, from, to, amount, fee, nonce, signature));
    }

    public static String newUnsignedMultiSpendTx(byte[] pubKey, byte[] from, byte[] to1, byte[] to2, byte[] amount, byte[] fee,
                                                  byte[] nonce) {
        return hash(tx(MULTI_SPEND, pubKey, from, to1, to2, amount, fee, nonce));
    }

    public static String newSignedMultiSpendTx(byte[] pubKey, byte[] from, byte[] to1, byte[] to2, byte[] amount, byte[] fee,
                                               byte[] nonce, byte[] signature) {
        return encode(tx(MULTI_SPEND, pubKey, from, to1, to2, amount, fee, nonce, signature));
    }

    public static String newUnsignedTaxResetTx(byte[] pubKey, byte[] from, byte[] amount) {
        return hash(tx(TAX_RESET, pubKey, from, amount));
    }

    public static String newSignedTaxResetTx(byte[] pubKey, byte[] from, byte[] amount, byte[] signature) {
        return encode(tx(TAX_RESET, pubKey, from, amount, signature));
    }

    public static String newUnsignedRevokeKeyTx(byte[] pubKey, byte[] from, long assetType, byte[] pkh, byte[] amount) {
        return hash(tx(REVOKE_KEY, pubKey, from, assetType, pkh, amount));
    }

    public static String newSignedRevokeKeyTx(byte[] pubKey, byte[] from, long assetType, byte[] pkh, byte[] amount,
                                              byte[] signature) {
        return encode(tx(REVOKE_KEY, pubKey, from, assetType, pkh, amount, signature));
    }

    public static String newUnsignedAquireTempleTx(byte[] pubKey, byte[] userAddr, long assetType, long amount, byte[] templeId,
                                                   byte[] targetAddress, long targetType, long acquireTarget, byte[] fee) {
        return hash(tx(ACQUIRE_TEMPLE, pubKey, userAddr, assetType, amount, templeId, targetAddress, targetType, acquireTarget, fee));
    }

    public static String newSignedAquireTempleTx(byte[] pubKey, byte[] userAddr, long assetType, long amount, byte[] templeId,
                                                 byte[] targetAddress, long targetType, long acquireTarget, byte[] fee,
                                                 byte[] signature) {
        return encode(tx(ACQUIRE_TEMPLE, pubKey, userAddr, assetType, amount, templeId, targetAddress, targetType, acquireTarget,
                fee, signature));
    }

    public static String newUnsignedResetTempleTx(byte[] pubKey, byte[] userAddr, long assetType, byte[] templeId, byte[] amount) {
        return hash(tx(RESET_TEMPLE, pubKey, userAddr, assetType, templeId, amount));
    }

    public static String newSignedResetTempleTx(byte[] pubKey, byte[] userAddr, long assetType, byte[] templeId, byte[] amount,
                                                byte[] signature) {
        return encode(tx(RESET_TEMPLE, pubKey, userAddr, assetType, templeId, amount, signature));
    }

    private static byte[] tx(int kind, Object... fields) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(kind);
        for (Object field : fields) {
            if (field instanceof Long) {
                write(out, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong((Long) field).array());
            } else {
                byte[] bytes = (byte[]) field;
                write(out, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(bytes == null ? -1 : bytes.length).array());
                if (bytes != null) write(out, bytes);
            }
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    private static String hash(byte[] tx) {
        SHA3Digest digest = new SHA3Digest(256);
        digest.update(tx, 0, tx.length);
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        return encode(hash);
    }

    private static String encode(byte[] bytes) {
        return Base64.toBase64String(bytes);
    }
}
