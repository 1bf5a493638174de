/*
 * Gson model pairing a PIN salt with its hash, both held as strings.
 */
package pin;

import com.google.gson.annotations.SerializedName;

public final class PinSaltAndHash {

    /**
     * Gson reads pin_salt or the alternate key a, and writes pin_salt; the hash below works the
     * same with b.
     */
    @SerializedName(alternate = {"a"}, value = "pin_salt")
    public final String salt;

    @SerializedName(alternate = {"b"}, value = "pin_hash")
    public final String hash;

    public PinSaltAndHash(String salt, String hash) {
        this.salt = salt;
        this.hash = hash;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getSalt() {
        return this.salt;
    }
}
