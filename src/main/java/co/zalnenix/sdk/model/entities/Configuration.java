/*
 * A configuration row (texts, links, limits, statuses and reasons), stored in the configuration
 * table and mapped from JSON by Gson. CurrentStatus and Reason extend it.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Configuration implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("configurationId")
    @Expose
    public Integer configurationId;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("typeId")
    @Expose
    public int typeId;
    @SerializedName("warningText")
    @Expose
    public String warningText;

    public Configuration(int id, Integer configurationId, String name, String description, int typeId, String warningText) {
        this.id = id;
        this.configurationId = configurationId;
        this.name = name;
        this.description = description;
        this.typeId = typeId;
        this.warningText = warningText;
    }

    public int getId() {
        return id;
    }

    public Integer getConfigurationId() {
        return configurationId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getWarningText() {
        return warningText;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }
}
