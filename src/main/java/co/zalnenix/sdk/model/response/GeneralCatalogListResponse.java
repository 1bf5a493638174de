package co.zalnenix.sdk.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Id and name of a catalog list, shared by the lists and the list hashes the service returns.
 * The id doubles as the list type.
 */
public class GeneralCatalogListResponse implements Serializable {
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("listName")
    @Expose
    public String listName;

    public GeneralCatalogListResponse(int id, String listName) {
        this.id = id;
        this.listName = listName;
    }

    public int getId() {
        return id;
    }

    public String getListName() {
        return listName;
    }
}
