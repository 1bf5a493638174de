/*
 * Pairs a numbered list name with a hash string, mapped to JSON by Gson; the hashValue field
 * travels under the key 'hash'.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Hash implements Serializable {

    /**
     * Primitive, so a missing key leaves it at 0.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("listName")
    @Expose
    public String listName;
    @SerializedName("hash")
    @Expose
    public String hashValue;

    /**
     * Sets all three fields at once; the class offers no no-argument constructor.
     */
    public Hash(int id, String listName, String hashValue) {
        this.id = id;
        this.listName = listName;
        this.hashValue = hashValue;
    }

    public String getHashValue() {
        return hashValue;
    }

    public int getId() {
        return id;
    }

    public String getListName() {
        return listName;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }
}
